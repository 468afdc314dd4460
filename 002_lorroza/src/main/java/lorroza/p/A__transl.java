/*
 * Server-side translator for p.A: extending UnicastRemoteObject exports each instance over RMI,
 * and it holds the p.A object that remote calls act on. The no-argument constructor creates and
 * registers that object. The p.A constructor wraps one that already exists, which is what
 * lorroza.p.A.writeExternal does before sending its reference. Monitor and wait/notify calls go to
 * jorchestra's Monitor with the wrapped object, and main reaches p.A.main.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class A__transl
    extends    java.rmi.server.UnicastRemoteObject
    implements A__interface,
               jorchestra.lang.Translator
{

    //*****
    // Constructors
    //*****

public A__transl(jorchestra.lang.BogusConstructorArg tag) throws java.rmi.RemoteException { super();
    // Unlike the other constructors, this one sets no wrapped object, so getLocalObject returns
    // null for an instance built this way.
    tag = (jorchestra.lang.BogusConstructorArg)jorchestra.runtime.ObjectFactory.ObjectFactoryClient.replaceProxy(tag);

}

/**
 * Transient, so a copy restored by Java serialization holds null here; the wrapped p.A only exists
 * in the JVM that created this translator.
 */
protected transient p.A _localClassRef;

/**
 * The parameter type A resolves to lorroza.p.A in this package, while p.A is the wrapped class.
 * Each element goes through DirectIndirectConverter.toDirect into a same-length array: an empty
 * input gives an empty result, and a null array throws NullPointerException on length.
 */
public static p.A[] unwrapArray(A[] translArray) {
    p.A[] localArray = new p.A[translArray.length];
    for (int i=0; i<localArray.length; i++) {
        localArray[i] = (p.A)jorchestra.runtime.helpers.DirectIndirectConverter.toDirect(translArray[i]);
    }
    return localArray;
}

/**
 * Returns the wrapped p.A, or null when the tag constructor built this instance.
 */
public java.lang.Object getLocalObject() {
    return _localClassRef;
}

/**
 * super() exports the object before anything is stored, so a failed export throws RemoteException
 * and keeps nothing. The argument is then passed through replaceProxy, and it is that result which
 * is stored.
 */
public A__transl(p.A local) throws java.rmi.RemoteException { super();
    local = (p.A)jorchestra.runtime.ObjectFactory.ObjectFactoryClient.replaceProxy(local);
    _localClassRef = local;
}

    ////////////////////////////////////////////////////////////////////////
    // Creates the wrapped local object only when this exact class is
    // being instantiated, and registers this translator for it.
    ////////////////////////////////////////////////////////////////////////

    public A__transl()
        throws java.rmi.RemoteException
    {
        // Because of the exact-class test, a subclass of A__transl skips this block and leaves
        // _localClassRef null. classATransl caches the Class so Class.forName runs only on first
        // use.
        if (null == _localClassRef && this.getClass().equals(classATransl == null ? classATransl = classForName("lorroza.p.A__transl") : classATransl))
        {
            _localClassRef = new p.A();
            // Records the pair of this translator and the new p.A with ObjectFactoryClient once
            // the p.A exists.
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapTranslatorToLocal(this,_localClassRef); 
        }

    }

    ////////////////////////////////////////////////////////////////////////
    // Static calls are forwarded to the original class.
    ////////////////////////////////////////////////////////////////////////

    public static void main(java.lang.String[] a0)
    {
        // Reached from A__StaticDelegator.main, so p.A.main runs in this JVM.
        p.A.main(a0);
    }
    
    

    // these are methods for object synchronisation:
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorenter_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorenter_()
    {
    
        // Monitor operations target the wrapped p.A, not this translator, so the monitor belongs
        // to the p.A object rather than to its RMI wrapper.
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
    
        // Blocks in Monitor.wait on the wrapped object; an InterruptedException from it propagates
        // to the caller as declared.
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
    static Class classATransl;

/**
 * Holds whatever setProxy last stored; null until setProxy is called.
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
 * Uses RemoteObject's hash, which follows the remote reference rather than the wrapped p.A.
 */
public int hashCode () {
  return super.hashCode();
}


public boolean equals(java.lang.Object obj) {
  // The argument is passed through replaceProxy first, so RemoteObject.equals compares this
  // translator with whatever that call returns rather than with the raw argument.
  obj = jorchestra.runtime.ObjectFactory.ObjectFactoryClient.replaceProxy(obj);
  return super.equals(obj);
} 

//helper that turns a missing class into a NoClassDefFoundError
static Class classForName(String name) {
// A ClassNotFoundException becomes NoClassDefFoundError with the same message. Being an Error, it
// needs no throws clause, so the constructor can call this inline.
try {
    return Class.forName (name);
} catch (java.lang.ClassNotFoundException cnfex) {
    throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
}
};
}
