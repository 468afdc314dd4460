/*
 * Implements A__interface on top of UnicastRemoteObject, the RMI base class that exports an object
 * when its constructor runs. The only constructor aborts while evaluating its super(...) argument,
 * so no A__transl is created and none is exported. Every other method throws java.lang.Error with
 * a fixed message, including the hashCode and equals overrides, getLocalObject, and the underscore
 * monitor methods.
 */
package ixnoria.dist.step3.lorroza.p;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

// Every member fails at run time: this class was built from source that did not compile.
public class A__transl
    extends UnicastRemoteObject implements A__interface {

    /**
     * Java allows no statement before super(...), so the throwing helper sits inside the argument.
     * Its int return type matches the port parameter of UnicastRemoteObject(int). RemoteException
     * is declared because that superclass constructor throws it.
     */
    public A__transl() throws RemoteException {
        super(unresolvedConstructor());
    }

    // Fails before the superclass constructor can export the object.
    private static int unresolvedConstructor() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field A__transl._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n\tProxy cannot be resolved (or is not a valid type) for the argument proxy of the method setProxy\n\t_proxy cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the field A__transl._localClassRef\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method A__transl\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\tp cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
    }

    /**
     * Overrides the hash that RemoteObject supplies, so placing an instance in a HashMap or
     * HashSet would throw Error.
     */
    @Override
    public int hashCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Likewise replaces RemoteObject's equality; any equals call, including those made by
     * collections, throws Error.
     */
    @Override
    public boolean equals(Object obj) {
        throw new Error("Unresolved compilation problem: \n");
    }


    @Override
    public Object getLocalObject() {
        throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
    }


    /**
     * Static, so it runs without an instance and fails with Error at once.
     */
    public static void main(String args[]) {
        throw new Error("Unresolved compilation problem: \n\tp cannot be resolved\n");
    }


	@Override
	public void monitorenter_() {
	    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void monitorexit_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void notify_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void notifyAll_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void wait_() throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void wait_(long arg0) throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	/**
	 * Takes the same parameters as Object.wait(long, int); the checked InterruptedException still
	 * binds every caller.
	 */
	@Override
	public void wait_(long arg0, int arg1) throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

}
