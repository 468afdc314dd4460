/*
 * In-process translator for p.A, which lorroza.p.A chooses when ObjectFactoryClient reports the
 * translator class as local. It holds the p.A object as A__transl does, but it is a plain object
 * with no RMI export. The proxy-taking constructor creates and registers the p.A and remembers the
 * proxy. The monitor and wait/notify methods hand the wrapped object to jorchestra's Monitor, and
 * equality and hashing are Object's identity versions.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class A__transl_local
    implements A__interface,
               jorchestra.lang.Translator_local
{

    //*****
    // Constructors
    //*****

public A__transl_local(jorchestra.lang.BogusConstructorArg tag) {
    
}

/**
 * Transient, so Java serialization of this translator leaves the wrapped p.A out.
 */
protected transient p.A _localClassRef;

/**
 * Same conversion as A__transl.unwrapArray but through DirectIndirectConverterLocal: the result
 * has the same length, and a null array throws NullPointerException.
 */
public static p.A[] unwrapArray(A[] translArray) {
    p.A[] localArray = new p.A[translArray.length];
    for (int i=0; i<localArray.length; i++) {
        localArray[i] = (p.A)jorchestra.runtime.helpers.DirectIndirectConverterLocal.toDirect(translArray[i]);
    }
    return localArray;
}

/**
 * lorroza.p.A.writeExternal reads this through Translator_local to build an exported A__transl
 * around the same p.A.
 */
public java.lang.Object getLocalObject() {
    return _localClassRef;
}

/**
 * Wraps the given p.A as it is, with no replaceProxy step, unlike the matching A__transl
 * constructor; _proxy stays null until setProxy.
 */
public A__transl_local(p.A local){ super();
    _localClassRef = local;
}

    ////////////////////////////////////////////////////////////////////////
    // Creates the wrapped local object only when this exact class is
    // being instantiated, and registers this translator for it.
    ////////////////////////////////////////////////////////////////////////

    public A__transl_local(A _gd_proxy)
    {
        // The exact-class test skips creation for subclasses, leaving _localClassRef null;
        // classATranslLocal caches the Class after the first forName.
        if (null == _localClassRef && this.getClass().equals(classATranslLocal == null ? classATranslLocal = classForName("lorroza.p.A__transl_local") : classATranslLocal))
        {
            _localClassRef = new p.A();
            // Keeps the proxy that lorroza.p.A's default-tag constructor passes in, so getProxy
            // can return it without a setProxy call.
            _proxy = _gd_proxy;
            // The registration happens after both fields are set, so ObjectFactoryClient receives
            // a fully built translator.
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapTranslatorToLocal(this,_localClassRef);
        }

    }

    ////////////////////////////////////////////////////////////////////////
    // Static calls are forwarded to the original class.
    ////////////////////////////////////////////////////////////////////////

    public static void main(java.lang.String[] a0)
    {
        // Reached from A__StaticDelegator_local.main, so p.A.main runs in this same JVM.
        p.A.main(a0);
    }
    
    

    // these are methods for object synchronisation:
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorenter_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorenter_()
    {
    
        // The monitor target is the wrapped p.A, the same object A__transl would use for it.
        jorchestra.runtime.distthreads.Monitor.monitorenter(_localClassRef);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorexit_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorexit_()
        
    {
    
        jorchestra.runtime.distthreads.Monitor.monitorexit(_localClassRef);
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notify_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notify_()
    {

        jorchestra.runtime.distthreads.Monitor.notify(_localClassRef);
    }

    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notifyAll_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notifyAll_()
        
    {
    
        jorchestra.runtime.distthreads.Monitor.notifyAll(_localClassRef);
    }

    ////////////////////////////////////////////////////////////////////////
    // Remote method call: wait_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void wait_()
        throws java.lang.InterruptedException
    {
    
        // Blocks on the wrapped object; InterruptedException propagates to the caller.
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef);
    }
    
    
    
    
    
    public void wait_(long arg0)
        throws java.lang.InterruptedException
    {
    
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef, arg0);
    }
    
    
    
    
    
    public void wait_(long arg0, int arg1)
        throws java.lang.InterruptedException
    {
    
        jorchestra.runtime.distthreads.Monitor.wait(_localClassRef, arg0, arg1);
    }
    

    // our local attribute declarations
    // here we store our classes to avoid
    // calling Class.forName() again
    static Class classATranslLocal;

/**
 * Set either by the proxy-taking constructor or through setProxy.
 */
protected jorchestra.lang.Proxy _proxy;


public jorchestra.lang.Proxy getProxy()
{
    return _proxy;
}

public void setProxy(jorchestra.lang.Proxy p)
{
  _proxy = p;
}

/**
 * Object's identity hash, since this class extends Object; together with equals, two translators
 * match only when they are the same instance.
 */
public int hashCode () {
  return super.hashCode();
}


/**
 * Unlike A__transl.equals, the argument is not passed through replaceProxy, so a proxy object is
 * never equal to this translator.
 */
public boolean equals(java.lang.Object obj) {
  return super.equals(obj);
} 

//helper that turns a missing class into a NoClassDefFoundError
static Class classForName(String name) {
// Turns ClassNotFoundException into NoClassDefFoundError, keeping the message.
try {
    return Class.forName (name);
} catch (java.lang.ClassNotFoundException cnfex) {
    throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
}
};
}
