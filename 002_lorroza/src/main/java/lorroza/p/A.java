package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class A
    implements   java.io.Externalizable, jorchestra.lang.Proxy
{

    //*****
    // Instance methods and fields
    //*****
    protected jorchestra.lang.UID         _uid = jorchestra.runtime.ObjectFactory.ObjectFactoryClient.getUID();
    /**
     * Target of every forwarded call: either a local translator or a remote one.
     */
    protected A__interface    _remoteRef;

    public  void               setUID(jorchestra.lang.UID uid)     { _uid = uid; }
    public  jorchestra.lang.UID    getUID()                            { return _uid; }

    public  java.rmi.Remote    getRemoteRef()                      { return _remoteRef; }
    public  void               setRemoteRef(java.rmi.Remote ref)   { _remoteRef = (A__interface) ref; }

    public void writeExternal(java.io.ObjectOutput out)
        throws java.io.IOException
    {
        // A local translator is swapped for an exportable A__transl around the same local object
        // before anything is written, and the swap stays in place afterwards. Any Local reference
        // must also be a Translator_local or the cast fails.
        if ( _remoteRef instanceof jorchestra.lang.Local ) {
            // this proxy had a bogus remote reference. Now, its UID has been generated and
            // we should export its remote reference

            Object lobj = ((jorchestra.lang.Translator_local)_remoteRef).getLocalObject();
            _remoteRef = new A__transl ((p.A)lobj);
            // have to register the translator
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapTranslatorToLocal(_remoteRef,lobj);
            jorchestra.runtime.ObjectFactory.ObjectFactoryClient.mapRemoteObjectIDToProxy(_uid,this);
        }
        // UID first, then the reference; readExternal reads them back in this order.
        out.writeObject(_uid);
        out.writeObject(_remoteRef);
    }

    public void readExternal(java.io.ObjectInput in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // Replaces the UID the field initializer assigned during construction.
        _uid = (jorchestra.lang.UID) in.readObject();
        _remoteRef = (A__interface) in.readObject();
    }


/**
 * The cast fails unless remoteRef implements A__interface. A local translator gets a back link to
 * this proxy, and null leaves the proxy without a target.
 */
public A(java.rmi.Remote remoteRef) {
    _remoteRef = (A__interface) remoteRef;
    if (_remoteRef instanceof jorchestra.lang.Translator_local) {
        ((jorchestra.lang.Translator_local)_remoteRef).setProxy(this);
    }
}

/**
 * Leaves _remoteRef null; only the UID is set.
 */
public A(jorchestra.lang.BogusConstructorArg tag) {

}

public A(jorchestra.lang.DefaultConstructorArg tag)
 {
    // Only an exact A builds its target, so subclass constructors choose their own; classA caches
    // the Class lookup.
    if (null == _remoteRef && this.getClass().equals(classA == null ? classA = classForName("lorroza.p.A") : classA))
    {
        // only if this is an actual object, and not a proxy's remote ref,
        // should we create one.
        if (jorchestra.runtime.ObjectFactory.ObjectFactoryClient.isLocalClass("lorroza.p.A__transl")) {
            //create a local instance of stub instead.
            _remoteRef = new lorroza.p.A__transl_local(this);
        } else {
            // Both arrays stay empty because the descriptor ()V names a constructor with no
            // arguments.
            Object[] ctorArgs = {};
            Object[] _args = {};

            try {
                _remoteRef = ((lorroza.p.A__interface)jorchestra.runtime.ObjectFactory.ObjectFactoryClient.createObject( this, "lorroza.p.A__transl()V",
                    "lorroza.p.A__transl", ctorArgs, _args) );
            } catch (java.rmi.RemoteException rex) {
                throw new RuntimeException(rex);
            }
        }
    }
}

////////////////////////////////////////////////////////////////////////
// Static calls are routed through the static delegator.
////////////////////////////////////////////////////////////////////////

private static lorroza.p.A__StaticDelegator_interface _staticRemoteRef = null;

public static void main(java.lang.String[] a0)
{
    try {
        // The delegator is created on the first static call and reused for all later ones.
        if (null == _staticRemoteRef)
        {
                if (jorchestra.runtime.ObjectFactory.ObjectFactoryClient.isLocalClass("lorroza.p.A__StaticDelegator")) {
                    //create a local instance of stub instead.
                    _staticRemoteRef = new lorroza.p.A__StaticDelegator_local();
            } else {

                Object[] ctorArgs = {};
                Object[] _args = {};
                _staticRemoteRef = ((lorroza.p.A__StaticDelegator_interface) jorchestra.runtime.ObjectFactory.ObjectFactoryClient.createObject("lorroza.p.A__StaticDelegator", "lorroza.p.A__StaticDelegator", ctorArgs, _args));
            }
        }
        // A RemoteException from the forwarded main is thrown on as a RuntimeException.
        _staticRemoteRef.main(a0);

    } catch (java.rmi.RemoteException ex) {
        throw new RuntimeException(ex);
    }
}

    /**
     * Externalizable needs this public no-arg constructor for deserialization; readExternal then
     * fills the fields.
     */
    public A ()
    {
    };

    ////////////////////////////////////////////////////////////////////////
    // We route all method calls to the remote reference.
    ////////////////////////////////////////////////////////////////////////

    // our local attribute declarations
    static Class classA;
    

    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorenter_
    ////////////////////////////////////////////////////////////////////////
    
    public void monitorenter_() {

        // Object's wait and notify are final, so these underscore methods stand in for them. A
        // RemoteException is thrown on as a RuntimeException.
        try {
            _remoteRef.monitorenter_();

        } catch (java.rmi.RemoteException rex) {
            throw new RuntimeException(rex);
        }
    };
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorexit_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorexit_() {

        try {
            _remoteRef.monitorexit_();

        } catch (java.rmi.RemoteException rex) {
            throw new RuntimeException(rex);
        }
    };
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notify_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notify_() {

        try {
        _remoteRef.notify_();
         
        } catch (java.rmi.RemoteException rex) {
        throw new RuntimeException(rex);
        }
    };
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notifyAll_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notifyAll_() {

        try {
        _remoteRef.notifyAll_();
         
        } catch (java.rmi.RemoteException rex) {
        throw new RuntimeException(rex);
        }
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: wait_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void wait_() throws java.lang.InterruptedException {

        try {
        // InterruptedException reaches the caller as it is, a RemoteException as a
        // RuntimeException.
        _remoteRef.wait_();
         
        } catch (java.rmi.RemoteException rex) {
        throw new RuntimeException(rex);
        }
    }
    
    public void wait_( long _gd_arg0) throws java.lang.InterruptedException {

        try {
        _remoteRef.wait_(_gd_arg0);
         
        } catch (java.rmi.RemoteException rex) {
        throw new RuntimeException(rex);
        }
    }
    
    public void wait_( long _gd_arg0, int _gd_arg1) throws java.lang.InterruptedException {

        try {
        _remoteRef.wait_(_gd_arg0, _gd_arg1);
         
        } catch (java.rmi.RemoteException rex) {
        throw new RuntimeException(rex);
        }
    };
    

//helper that turns a missing class into a NoClassDefFoundError
static Class classForName(String name) {
    // Turns the checked exception into an Error, so the lookup can sit inside an expression
    // without a throws clause.
    try {
        return Class.forName (name);
    } catch (java.lang.ClassNotFoundException cnfex) {
        throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
    }
};
    }
