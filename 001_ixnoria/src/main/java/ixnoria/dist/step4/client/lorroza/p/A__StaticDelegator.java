/*
 * Extends UnicastRemoteObject and implements A__StaticDelegator_interface, the interface
 * A__StaticDelegator_local also implements. Its constructor and main both throw Error.
 */
package ixnoria.dist.step4.client.lorroza.p;

// Compiled with unresolved references: every member throws the compiler's error.
public class A__StaticDelegator extends java.rmi.server.UnicastRemoteObject implements A__StaticDelegator_interface {

	/**
	 * super() runs first, and UnicastRemoteObject's constructor exports the object on an anonymous
	 * port. Only after that export is the Error thrown.
	 */
	public A__StaticDelegator() throws java.rmi.RemoteException {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field A__StaticDelegator._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n");
	}

	/**
	 * An instance method, not static, with the same signature as A__StaticDelegator_local.main.
	 */
	public void main(java.lang.String[] args) throws java.rmi.RemoteException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
