/*
 * RMI client stub for A__transl. Each A__interface method sends its call through the RemoteRef
 * given to the constructor, using a Method object resolved once in the static initializer.
 * Arguments are boxed into an Object array, or null when there are none. Every method is void, so
 * only exceptions come back: RuntimeException, RemoteException and, for the wait_ calls,
 * InterruptedException are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public final class A__transl_Stub
    extends    java.rmi.server.RemoteStub
    implements A__interface,
               java.rmi.Remote
{

    //*****
    // Static fields, methods, and initializers
    //*****
    private static final long serialVersionUID = 2;
    /**
     * Method objects for the seven A__interface operations. The static initializer fills them in,
     * and each is passed to RemoteRef.invoke to name the call being made.
     */
    private static java.lang.reflect.Method monitorenterMethod;
    private static java.lang.reflect.Method monitorexitMethod;
    private static java.lang.reflect.Method notifyAllMethod;
    private static java.lang.reflect.Method notifyMethod;
    private static java.lang.reflect.Method waitMethod;
    private static java.lang.reflect.Method waitTimeoutMethod;
    private static java.lang.reflect.Method waitTimeoutNanosMethod;
    /**
     * Caches A__interface's Class: the first ternary in the static initializer loads it with
     * Class.forName, and the six lookups after it reuse the cached value.
     */
    static Class classAInterface;

    static {
        // A static initializer cannot throw a checked exception, so a lookup that finds no
        // matching name or signature is turned into NoSuchMethodError below, which makes loading
        // this stub fail.
        try {
            monitorenterMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("monitorenter_", new java.lang.Class[] { });
            monitorexitMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("monitorexit_", new java.lang.Class[] { });
            notifyAllMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("notifyAll_", new java.lang.Class[] { });
            notifyMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("notify_", new java.lang.Class[] { });
            waitMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("wait_", new java.lang.Class[] { });
            // Long.TYPE and Integer.TYPE are the primitive long and int classes, so these lookups
            // select the wait_(long) and wait_(long, int) overloads rather than signatures with
            // boxed parameters.
            waitTimeoutMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("wait_", new java.lang.Class[] { Long.TYPE });
            waitTimeoutNanosMethod = (classAInterface != null ? classAInterface   :  (classAInterface = classForName("lorroza.p.A__interface"))).getMethod("wait_", new java.lang.Class[] { Long.TYPE, Integer.TYPE });

        } catch (java.lang.NoSuchMethodException ex) {
            // The error carries only this fixed text; which method was not found is not included.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    //*****
    // Constructors
    //*****
    public A__transl_Stub(java.rmi.server.RemoteRef ref)
    {
        // Stores the RemoteRef in RemoteStub's protected ref field, which every method below calls
        // invoke on.
        super(ref);
    }

    ////////////////////////////////////////////////////////////////////////
    //  The following methods provide synchronization support for distributed
    //  objects.
    ////////////////////////////////////////////////////////////////////////
    
    // these are methods for object synchronisation:
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorenter_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorenter_()
        throws java.rmi.RemoteException
    {
        // No arguments, so null is passed in place of the parameter array.
        try {
            this.ref.invoke(this, monitorenterMethod, null, -5490535113567891832L);

        } catch (java.lang.RuntimeException ex) {
            // RuntimeException is rethrown here so the final Exception clause does not wrap it.
            // Both specific clauses must come before Exception, because Java rejects a catch that
            // follows one for its superclass.
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            // RemoteException is already declared, so it reaches the caller unchanged; lorroza.p.A
            // then rethrows it as a RuntimeException.
            throw ex;

        } catch (java.lang.Exception ex) {
            // invoke declares Exception, so any other checked exception is not in this method's
            // throws clause; it is wrapped in UnexpectedException, which is itself a
            // RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: monitorexit_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void monitorexit_()
        throws java.rmi.RemoteException
    {
        try {
            // Same call pattern as monitorenter_, with the monitorexit_ Method and no arguments.
            this.ref.invoke(this, monitorexitMethod, null, -5286545848043824007L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
        
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notifyAll_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notifyAll_()
        throws java.rmi.RemoteException
    {
        try {
            // Same pattern again for notifyAll_, with its own Method object.
            this.ref.invoke(this, notifyAllMethod, null, 7649460156195820033L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: notify_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void notify_()
        throws java.rmi.RemoteException
    {
        try {
            // Same pattern for notify_; the exception handling matches the methods above.
            this.ref.invoke(this, notifyMethod, null, 1212089100352680667L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    
    }
    
    ////////////////////////////////////////////////////////////////////////
    // Remote method call: wait_
    ////////////////////////////////////////////////////////////////////////
    
    
    
    
    public void wait_()
        throws java.lang.InterruptedException, java.rmi.RemoteException
    {
        try {
            // The wait_ variants add an InterruptedException clause, so an interrupt reported by
            // invoke reaches the caller as itself instead of being wrapped.
            this.ref.invoke(this, waitMethod, null, -8528581530732111065L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.InterruptedException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    
    }
    
    public void wait_(long _gd_arg0)
        throws java.lang.InterruptedException, java.rmi.RemoteException
    {
        try {
            // The long is boxed as a Long in a one-element array, matching waitTimeoutMethod's
            // Long.TYPE parameter; wait_(500) sends { Long(500) }.
            this.ref.invoke(this, waitTimeoutMethod, new java.lang.Object[] { new java.lang.Long(_gd_arg0) }, 8879862232485283035L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.InterruptedException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    
    }
    
    public void wait_(long _gd_arg0, int _gd_arg1)
        throws java.lang.InterruptedException, java.rmi.RemoteException
    {
        try {
            // Both arguments are boxed in declared order; wait_(10, 5) sends { Long(10),
            // Integer(5) }, matching the Long.TYPE, Integer.TYPE lookup.
            this.ref.invoke(this, waitTimeoutNanosMethod, new java.lang.Object[] { new java.lang.Long(_gd_arg0), new java.lang.Integer(_gd_arg1) }, -2438810708698234L);

        } catch (java.lang.RuntimeException ex) {
            throw ex;

        } catch (java.rmi.RemoteException ex) {
            throw ex;

        } catch (java.lang.InterruptedException ex) {
            throw ex;

        } catch (java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    
/**
 * Loading failure becomes NoClassDefFoundError, which the static initializer can throw without a
 * throws clause.
 */
static Class classForName(String name) {
    try {
        return Class.forName (name);
    } catch (java.lang.ClassNotFoundException cnfex) {
        throw new java.lang.NoClassDefFoundError(cnfex.getMessage());
    }
};
}
