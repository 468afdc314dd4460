package lorroza.p;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;
import java.rmi.RemoteException;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.DefaultConstructorArg;
import jorchestra.lang.Local;
import jorchestra.lang.Proxy;
import jorchestra.lang.Translator_local;
import jorchestra.lang.UID;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;

/**
 * Proxy class. It is <b>serializable</b> by implementing
 * <code>Externalizable</code>
 */

public class C extends B implements Externalizable, Proxy
{
  
    /**
     * A local translator cannot be sent. It is replaced permanently by a C__transl over the same
     * object, and both maps are registered before writing so that incoming calls resolve.
     */
    public void writeExternal(ObjectOutput objectoutput) throws IOException
    {
        // a local translator is replaced by a remote one before sending
        if (_remoteRef instanceof Local) {
            Object origin =
                ((Translator_local)_remoteRef).getLocalObject();
            _remoteRef = new C__transl(
                             (p.C) origin);
            ObjectFactoryClient.mapTranslatorToLocal(_remoteRef, origin);
            ObjectFactoryClient.mapRemoteObjectIDToProxy(_uid, this);
        }
        // Write order, uid then reference, must match readExternal.
        objectoutput.writeObject(_uid);
        objectoutput.writeObject(_remoteRef);
    }

   
    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException  
    {
        _uid = (UID) objectinput.readObject();
        // A stream holding anything other than a C__interface fails with ClassCastException.
        _remoteRef = (C__interface) objectinput.readObject();
    }

    /*{--------JORChestra enabling constructors----------}*/
    

	//
	// Special constructor to pass the stub to be called
	// as the constructor, instead of the real thing.
	//      
    public C(Remote remref) {
            // The bogus argument keeps the superclass from creating its own reference.
            super((BogusConstructorArg) null);
        
            _remoteRef = (C__interface) remref;
            // Local translators need a back pointer to this proxy.
            if (_remoteRef instanceof Translator_local)
                ((Translator_local) _remoteRef).setProxy(this);

	}
	

    /**
     * Special constructor, passes the argument on to the superclass.
     * @param bca Help arg, not used (no interface needed)
     */
    public C(BogusConstructorArg bca) {
        super(bca);
    }

    public C(DefaultConstructorArg dca) {

        super((BogusConstructorArg) null);

        

        // Only for exactly class C. A subclass builds its own reference.
        if ((null==_remoteRef) && (this.getClass().equals((lorroza.p.C.cClass==null?(lorroza.p.C.cClass = C.classForName("lorroza.p.C")):lorroza.p.C.cClass))))
        {
            // A local class is wrapped directly, with no remote call.
            if (ObjectFactoryClient.isLocalClass ("lorroza.p.C__transl"))
            {
                _remoteRef = new C__transl_local (this);
                return;
            }

            Object[] args = new Object[0];
            Object[] cargs= new Object[0];
            // maybe a remote constructor
            
            try {
                // A failure is thrown on, so no proxy is left without a reference.
                _remoteRef = (C__interface)
                    ObjectFactoryClient.createObject (this,
                        "lorroza.p.C__transl()V",
						"lorroza.p.C__transl", args, cargs);
            }
                catch (java.rmi.RemoteException e) {
                throw new RuntimeException(e);
            }
            
        }

    }


    /**
     * A RemoteException reaches the caller as a RuntimeException. The same applies to the
     * methods below.
     */
    public void foo() {
        try {            
            ((C__interface) _remoteRef).foo();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates no reference at all.
     */
    public C() {
        super((BogusConstructorArg) null);
    }
    
    public void monitorenter_() {
        try {
            ((C__interface) _remoteRef).monitorenter_();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
    
    public void monitorexit_() {
        try {
            ((C__interface) _remoteRef).monitorexit_();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void notify_() {
        try {
            ((C__interface) _remoteRef).notify_();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void notifyAll_() {
        try {
            ((C__interface) _remoteRef).notifyAll_();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * InterruptedException propagates as it is.
     */
    public void wait_() throws InterruptedException {
        try {
            ((C__interface) _remoteRef).wait_();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void wait_(long ms) throws InterruptedException {
        try {
            ((C__interface) _remoteRef).wait_(ms);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void wait_ (long ms, int ns) throws InterruptedException {
        try {
            ((C__interface) _remoteRef).wait_(ms, ns);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cached class object of <code>C</code>.
     */
    static Class cClass;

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
