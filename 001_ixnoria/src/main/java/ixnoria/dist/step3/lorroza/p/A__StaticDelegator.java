package ixnoria.dist.step3.lorroza.p;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

// Every member fails at run time: this class was built from source that did not compile.
public class A__StaticDelegator extends UnicastRemoteObject implements A__StaticDelegator_interface {


	/**
	 * Arguments to super(...) are evaluated before the superclass constructor runs, which is why
	 * the helper can throw from inside this call.
	 */
	public A__StaticDelegator() throws RemoteException {
        super(unresolvedConstructor());
    }

    // Fails before the superclass constructor can export the object.
    private static int unresolvedConstructor() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field A__StaticDelegator._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n");
    }

	
	/**
	 * This is an instance method, so the JVM cannot launch the class through it; it throws in any
	 * case.
	 */
	public void main(String[] args) throws RemoteException {
		throw new Error("Unresolved compilation problem: \n");
	}

}
