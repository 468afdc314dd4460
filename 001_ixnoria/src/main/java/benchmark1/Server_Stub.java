/*
 * Client-side RMI stub for the rate server. The static initializer resolves the remote getRate
 * method once through reflection. getRate then sends its single argument over the stub's remote
 * reference and unboxes the Integer reply.
 */
package benchmark1;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class Server_Stub extends RemoteStub implements ServerInterface, Remote {
    private static final long serialVersionUID = 2L;
    private static Method getRateMethod;
    static Class serverInterfaceClass;
    static Class partitionClass;

    static {
        try {
            // Each class is loaded at most once and then cached in its static field.
            Class cls = serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = Server_Stub.classForName("benchmark1.ServerInterface"));
            Class cls2 = partitionClass != null ? partitionClass : (partitionClass = Server_Stub.classForName("benchmark1.Customer__Partition1"));
            getRateMethod = cls.getMethod("getRate", cls2);
        }
        catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public Server_Stub(RemoteRef ref) {
        super(ref);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A loading failure becomes an error, which the initializer's NoSuchMethodException
            // handler does not catch, so class initialization fails.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int getRate(Customer__Partition1 partition) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getRateMethod, new Object[]{partition}, -7633587145699060496L);
            return (Integer)object;
        }
        catch (RuntimeException e) {
            // Unchecked and remote exceptions pass through unchanged; any other checked exception
            // is wrapped because getRate declares only RemoteException.
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
