/*
 * A local translator that runs calls directly on a wrapped p.B object rather than over a remote
 * link, and keeps the Proxy that fronts it. The target lives in _localClassRef, which is set
 * either by wrapping a given p.B or, in the int constructor, by building a new p.B and registering
 * it with ObjectFactoryClient. bar and foo operate on that target, and every monitor method hands
 * the same target to Monitor for locking, waiting and notifying.
 */
package lorroza.p;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.Proxy;
import jorchestra.lang.Translator_local;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;
import jorchestra.runtime.distthreads.Monitor;
import jorchestra.runtime.helpers.DirectIndirectConverterLocal;

/**
 * A translator for remoting, of type local.
 * Calls run the corresponding code directly on the
 * local object of the original class.
 */
public class B__transl_local implements B__interface, Translator_local
{
    protected Proxy _proxy;        
    public Proxy getProxy() {
        return _proxy;
    }
    public void    setProxy(Proxy proxy) {
        _proxy = proxy;
    };

 /**
  * There is no superclass besides Object, so hashCode and equals below use object identity, not
  * the wrapped target.
  */
 public int hashCode() {
        return super.hashCode();
 }
 public boolean equals(Object obj) {
        
		{
		        return super.equals(obj);
		}
 }


    /**
     * Leaves _localClassRef null; a later step has to supply the target before bar, foo or the
     * monitor methods are used.
     */
    public B__transl_local(BogusConstructorArg bogus) {
    }

    /**
     * Builds a new array of the same length, converting each element with toDirect; an empty input
     * gives an empty array.
     */
    public static p.B[] unwrapArray(B[] arg) {
        p.B[] ret = new p.B[arg.length];
        for (int i=0; i<ret.length; i++) {
            ret[i] = (p.B) DirectIndirectConverterLocal.toDirect(arg[i]);
        }
        return ret;
    }

    /**
     * The local object of the original class
     */
    protected transient p.B _localClassRef;    

    public Object getLocalObject() {
        return _localClassRef;
    }
        
    public B__transl_local(p.B localObject) {

//<BR>
//Wraps an existing local object
//<BR>

        _localClassRef = localObject;
    }
    
    public B__transl_local(int l, B proxy) {
        // The target is built only when none is set and the runtime class is exactly
        // B__transl_local, so a subclass calling this constructor gets no p.B here; the Class
        // object is looked up once through classForName and cached in bTranslLocalClass.
        if ((null==_localClassRef) && (this.getClass().equals((lorroza.p.B__transl_local.bTranslLocalClass==null?(lorroza.p.B__transl_local.bTranslLocalClass = B__transl_local.classForName("lorroza.p.B__transl_local")):lorroza.p.B__transl_local.bTranslLocalClass)))) {
            _localClassRef = new p.B (l);
            _proxy = proxy;
            //<BR>
            //register translator map to original object
            //<BR>
            ObjectFactoryClient.mapTranslatorToLocal(this, _localClassRef);
        }
    }

    public void bar(int l) {
        p.B obj = _localClassRef;
        // For l > 0 the target's bar is called twice with l - 1, e.g. l = 3 gives two calls with
        // 2; for l <= 0 nothing runs.
        if (l > 0) {
            obj.bar (l - 1);
            obj.bar (l - 1);
        }
    }

    /// @rewrite.barber.customremoting++ 
    public void foo () {
        p.B obj = _localClassRef;

        // var is static, so every p.B shares the result: with var = 2 and loop = 3 it goes 2, 4,
        // 16, 256; with loop <= 0 var is unchanged.
        for (int i = 0; i < obj.loop; i++) {
            p.B.var *= p.B.var;
        }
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

    /// @rewrite.barber.customremoting-- 

    /**
     * Cached class object of <code>B__transl_local</code>.
     */
    static Class bTranslLocalClass;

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
