package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class B
    implements   java.io.Externalizable, jorchestra.lang.Proxy
{
    /**
     * Caches the Class lookup used by the exact-class test in B(int).
     */
    static Class classB;

    //*****
    // Instance methods and fields
    //*****
    protected jorchestra.lang.UID         _uid = jorchestra.runtime.ObjectFactory.ObjectFactoryClient.getUID();
    protected B__interface    _remoteRef;

    public  void               setUID(jorchestra.lang.UID uid)     { _uid = uid; }
    public  jorchestra.lang.UID    getUID()                            { return _uid; }

    public  java.rmi.Remote    getRemoteRef()                      { return _remoteRef; }
    public  void               setRemoteRef(java.rmi.Remote ref)   { _remoteRef = (B__interface) ref; }

    public void writeExternal(java.io.ObjectOutput out)
        throws java.io.IOException
    {
        // A local translator is swapped for an exportable B__transl around the same local object
        // before writing, and the swap stays in place. Any Local reference must also be a
        // Translator_local or the cast fails.
        if ( _remoteRef instanceof jorchestra.lang.Local ) {
            // this proxy had a bogus remote reference. Now, its UID has been generated and
            // we should export its remote reference

            Object lobj = ((jorchestra.lang.Translator_local)_remoteRef).getLocalObject();
            _remoteRef = new B__transl ((p.B)lobj);
            // have to register the translator
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapTranslatorToLocal(_remoteRef,lobj);
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapRemoteObjectIDToProxy(_uid,this);
        }
        // UID then reference; readExternal reads them in the same order.
        out.writeObject(_uid);
        out.writeObject(_remoteRef);
    }

    public void readExternal(java.io.ObjectInput in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        _uid = (jorchestra.lang.UID) in.readObject();
        _remoteRef = (B__interface) in.readObject();
    }

    /**
     * The cast fails unless remoteRef implements B__interface; a local translator gets a back link
     * to this proxy.
     */
    public B(java.rmi.Remote remoteRef) {
        _remoteRef = (B__interface) remoteRef;
        if (_remoteRef instanceof jorchestra.lang.Translator_local) {
            ((jorchestra.lang.Translator_local)_remoteRef).setProxy(this); 
        }
    }
    
    public B(jorchestra.lang.BogusConstructorArg tag) {
    
    }
    
    public B(int loop)
     {
        // Only an exact B builds its target, so subclass constructors choose their own.
        if (null == _remoteRef && this.getClass().equals(classB  == null ? classB  = classForName("lorroza.p.B") : classB ))
        {
            // only if this is an actual object, and not a proxy's remote ref,
            // should we create one.
            if (jorchestra.runtime.ObjectFactory.ObjectFactoryClient.isLocalClass("lorroza.p.B__transl")) {
                //create a local instance of stub instead.
                _remoteRef = new lorroza.p.B__transl_local(loop, this);
            } else {
                Object[] ctorArgs = new Object[1];
                Object[] _args = new Object[1];
                // ctorArgs and _args are parallel one-element arrays for the single int named by
                // the descriptor (I)V; keep their count matching it.
                ctorArgs[0] = jorchestra.runtime.helpers.Helper.getParam(loop);
                _args[0] = jorchestra.runtime.helpers.Helper.getType(loop);

                try {
                    _remoteRef = ((lorroza.p.B__interface)jorchestra.runtime.ObjectFactory.ObjectFactoryClient.createObject( this, "lorroza.p.B__transl(I)V",
                        "lorroza.p.B__transl", ctorArgs, _args) );
                } catch (java.rmi.RemoteException rex) {
                    throw new RuntimeException(rex);
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // We route all method calls to the remote reference.
    ////////////////////////////////////////////////////////////////////////


    ////////////////////////////////////////////////////////////////////////
    // Remote method call: bar
    ////////////////////////////////////////////////////////////////////////

    public void bar( int _gd_arg0) {

        try {
            // A RemoteException reaches the caller as a RuntimeException.
            _remoteRef.bar(_gd_arg0);

        } catch (java.rmi.RemoteException rex) {
            throw new RuntimeException(rex);
        }

    };
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: foo
    ////////////////////////////////////////////////////////////////////////

     public void foo() {

        try {
            _remoteRef.foo();

        } catch (java.rmi.RemoteException rex) {
            throw new RuntimeException(rex);
        }

    };


/**
 * Externalizable needs this public no-arg constructor for deserialization.
 */
public B ()
{
};


////////////////////////////////////////////////////////////////////////
//  The following methods provide synchronization for distributed
//  objects.
////////////////////////////////////////////////////////////////////////

public void monitorenter_()
{

    try {
    _remoteRef.monitorenter_();

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}

/** Release monitor */
public void monitorexit_()
{

    try {
    _remoteRef.monitorexit_();

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}

/**
 * Notify an object that is waiting to be notified.
 */
public void notify_() {

    try {
    _remoteRef.notify_();

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}

/**
 * Notify all objects that are waiting to be notified.
 */
public void notifyAll_() {

    try {
    _remoteRef.notifyAll_();

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}

/**
 * Release monitor. Block on a condition variable.
 */
public void wait_() throws java.lang.InterruptedException {

    try {
    // InterruptedException reaches the caller as it is, a RemoteException as a RuntimeException.
    _remoteRef.wait_();

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}
/**
 * Release monitor. Block on a condition variable.
 */
public void wait_(long arg0) throws java.lang.InterruptedException {

    try {
    _remoteRef.wait_(arg0);

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}
/**
 * Release monitor. Block on a condition variable.
 */
public void wait_(long arg0, int arg1) throws java.lang.InterruptedException {

    try {
    _remoteRef.wait_(arg0, arg1);

    } catch (java.rmi.RemoteException rex) {
    throw new RuntimeException(rex);
    }
}

//helper that turns a missing class into a NoClassDefFoundError
static Class classForName(String name) {
    try {
        // Converts the checked exception to an Error so the lookup fits inside the constructor's
        // condition without a throws clause.
        return Class.forName (name);
    } catch (java.lang.ClassNotFoundException cnfex) {
        throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
    }
};
}
