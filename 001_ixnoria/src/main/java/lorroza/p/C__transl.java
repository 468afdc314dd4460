/*
 * A translator that serves calls for a C object on the node where that object lives. foo runs
 * directly on the held p.C, and the monitor methods pass the same object to Monitor. The held
 * object comes either from a given p.C, first passed through ObjectFactoryClient.replaceProxy, or,
 * in the no-argument constructor, from a newly built p.C that is registered with the factory.
 */
package lorroza.p;

import java.rmi.RemoteException;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.Translator;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;
import jorchestra.runtime.distthreads.Monitor;
import jorchestra.runtime.helpers.DirectIndirectConverter;

public class C__transl extends B__transl implements C__interface, Translator {
    
    public C__transl(BogusConstructorArg bca) throws RemoteException {
        // The argument goes through replaceProxy before reaching the superclass constructor.
        super((BogusConstructorArg) ObjectFactoryClient.replaceProxy(bca));
    }
    
    /**
     * Returns a new array of equal length with each element converted by toDirect; an empty input
     * yields an empty array.
     */
    public static p.C[] unwrapArray(C[] arg) {
        p.C[] ret = new p.C[arg.length];
        for (int i=0; i<ret.length; i++) {
            ret[i] = (p.C) DirectIndirectConverter.toDirect(arg[i]);
        }
        return ret;
    }

    public Object getLocalObject() {
        return (p.C) _localClassRef;
    }
    
    public C__transl(p.C localObject) throws RemoteException {
        super((BogusConstructorArg) null);
        // The stored object is whatever replaceProxy returns for the given p.C, cast back to p.C.
        _localClassRef = (p.C) ObjectFactoryClient.replaceProxy(localObject);
    }
    
    public C__transl() throws RemoteException {
        
        super((BogusConstructorArg) null);
        
            
        // A new p.C is built and mapped only when nothing is held yet and the runtime class is
        // exactly C__transl, so subclasses skip this step; the Class object is cached in
        // cTranslClass after the first lookup.
        if ((null==_localClassRef) && (this.getClass().equals((lorroza.p.C__transl.cTranslClass==null?(lorroza.p.C__transl.cTranslClass = C__transl.classForName("lorroza.p.C__transl")):lorroza.p.C__transl.cTranslClass)))) {
            _localClassRef = new p.C ();
            ObjectFactoryClient.mapTranslatorToLocal(this, _localClassRef);
        }
            
    }
    
    public void foo() {
        ((p.C) _localClassRef).foo();
    }

    public void monitorenter_() {
        Monitor.monitorenter(_localClassRef);
    }
    
    public void monitorexit_() {
        Monitor.monitorexit(_localClassRef);
    }
    
    public void notify_() {
        Monitor.notify(_localClassRef);
    }

    public void notifyAll_() {
        Monitor.notifyAll(_localClassRef);
    }

    public void wait_() throws InterruptedException {
        Monitor.wait(_localClassRef);
    }

    public void wait_(long ms) throws InterruptedException {
        Monitor.wait(_localClassRef, ms);
    }

    public void wait_(long ms, int ns) throws InterruptedException {
        Monitor.wait(_localClassRef, ms, ns);
    }

    /**
     * Cached class object of <code>C__transl</code>.
     */
    static Class cTranslClass;

    /**
     * Returns the <code>Class</code> object corresponding to
     * <code>className</code>.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
