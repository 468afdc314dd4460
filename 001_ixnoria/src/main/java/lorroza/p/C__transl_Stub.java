/*
 * Client-side RMI proxy that sends each call on the remote interface to the server object through
 * the RemoteRef given to the constructor. A static initializer resolves, once per class load, one
 * reflective Method per operation from the interface named "lorroza.p.B__interface", caching that
 * Class in bInterfaceClass. Each call then hands ref.invoke its Method, its boxed arguments and a
 * per-method hash. Runtime and remote exceptions pass through unchanged, the wait_ variants also
 * pass through InterruptedException, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package lorroza.p;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub for transl remote object of type "p.C"
 *
 * This is a static RMI stub.
 *
 */
public final class C__transl_Stub extends RemoteStub implements C__interface, B__interface, Remote {

    /**
     * Pinned so that serialized instances of this stub stay compatible even if the class is
     * recompiled.
     */
    private static final long serialVersionUID = 2L;

    /**
     * These Method fields are shared by all instances and filled only by the static initializer,
     * so every call relies on class initialization having completed.
     */
    private static java.lang.reflect.Method barMethod;
    private static java.lang.reflect.Method fooMethod;
    private static java.lang.reflect.Method monitorEnterMethod;
    private static java.lang.reflect.Method monitorExitMethod;
    private static java.lang.reflect.Method notifyAllMethod;
    private static java.lang.reflect.Method notifyMethod;
    private static java.lang.reflect.Method waitMethod;
    private static java.lang.reflect.Method waitTimeoutMethod;
    private static java.lang.reflect.Method waitTimeoutNanosMethod;

    /**
     * Holds the loaded interface Class, filled on the first lookup so the later lookups skip
     * classForName.
     */
    static Class bInterfaceClass;

    static{
        // Each lookup reuses bInterfaceClass if it is set and loads it otherwise. All nine fields
        // come from the same interface, including monitorEnterMethod and the others used by the
        // methods declared for the C side.
        try {
            barMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("bar", new Class[] {
                            int.class });

            fooMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("foo", new Class[] {
                        });

            monitorEnterMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("monitorenter_", new Class[] {
                        });

            monitorExitMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("monitorexit_", new Class[] {
                        });

            notifyAllMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("notifyAll_", new Class[] {
                        });

            notifyMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("notify_", new Class[] {
                        });

            waitMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("wait_", new Class[] {
                        });

            // The three wait_ overloads are told apart only by their parameter arrays: none,
            // (long), and (long, int).
            waitTimeoutMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("wait_", new Class[] {
                            long.class });

            waitTimeoutNanosMethod = 
                (bInterfaceClass != null ? bInterfaceClass
                        : (bInterfaceClass =
                                classForName("lorroza.p.B__interface"))).getMethod("wait_",
                                        new Class[] { long.class, int.class });
        } catch (java.lang.NoSuchMethodException e) {
            // Turning the checked exception into an Error aborts class initialization, so the stub
            // cannot be used with any Method left null.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /** Constructors **/
    public C__transl_Stub(RemoteRef ref) {
        // The RemoteRef is kept in the inherited field ref, which every remote method below
        // invokes through.
        super(ref);
    }

    /** class for name helper **/

    static Class classForName(String classname) {
        try {
            // A missing class becomes NoClassDefFoundError, which likewise fails the static
            // initializer.
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The int argument is boxed into a one-element Object array, because RemoteRef.invoke takes
     * its arguments as objects.
     */
    public void bar(int arg0) throws java.rmi.RemoteException {
        try {
            // The last argument is the method hash that the RemoteRef uses to identify this
            // operation on the server, so it has to match the server side's hash for bar(int).
            ref.invoke(this, barMethod, new Object[] {new Integer( arg0)}, 6093187325790369692L);
        } catch (RuntimeException ex) {
            // RuntimeException and RemoteException are caught first and rethrown as they are;
            // without these clauses the generic Exception clause would wrap them.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void foo() throws java.rmi.RemoteException {
        try {
            // Methods that take no parameters pass null rather than an empty array as the argument
            // list.
            ref.invoke(this, fooMethod, null, 175590682612627051L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void monitorenter_() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, monitorEnterMethod, null, -5490535113567891832L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void monitorexit_() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, monitorExitMethod, null, -5286545848043824007L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void notifyAll_() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, notifyAllMethod, null, 7649460156195820033L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void notify_() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, notifyMethod, null, 1212089100352680667L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Because wait_ declares InterruptedException, an extra clause lets it through before the
     * generic wrapper would turn it into UnexpectedException.
     */
    public void wait_() throws InterruptedException, java.rmi.RemoteException {
        try {
            ref.invoke(this, waitMethod, null, -8528581530732111065L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (InterruptedException ex) {
            throw (InterruptedException) ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void wait_(long arg0) throws InterruptedException, java.rmi.RemoteException {
        try {
            // The long timeout is boxed as a Long, so wait_(250) sends {250L}.
            ref.invoke(this, waitTimeoutMethod, new Object[] {new Long( arg0)}, 8879862232485283035L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (InterruptedException ex) {
            throw (InterruptedException) ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void wait_(long arg0,int arg1) throws InterruptedException, java.rmi.RemoteException {
        try {
            // Both values are boxed in parameter order. For example, wait_(100, 500) sends {Long
            // 100, Integer 500}, which matches waitTimeoutNanosMethod's (long, int) signature.
            ref.invoke(this, waitTimeoutNanosMethod, new Object[] {new Long( arg0),new Integer( arg1)}, -2438810708698234L);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (InterruptedException ex) {
            throw (InterruptedException) ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
