/*
 * Implements A__StaticDelegator_interface as a plain object rather than a UnicastRemoteObject. Its
 * constructor and main both throw Error.
 */
package ixnoria.dist.step4.client.lorroza.p;

// Compiled with unresolved references: every member throws the compiler's error.
public class A__StaticDelegator_local implements A__StaticDelegator_interface {

	/**
	 * Declares the same checked RemoteException as A__StaticDelegator's constructor, so callers
	 * must handle it. Its implicit super() is Object's and exports nothing.
	 */
	public A__StaticDelegator_local() throws java.rmi.RemoteException {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n");
	}
	public void main(java.lang.String[] args) throws java.rmi.RemoteException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
