/*
 * Extends UnicastRemoteObject and implements A__interface, the exported counterpart of
 * A__transl_local, which implements the same interface without RMI. Every member throws Error,
 * including equals, hashCode, getLocalObject and the monitor and wait/notify-named methods. Its
 * no-arg constructor calls super() first, so the export happens before the Error.
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.rmi.server.UnicastRemoteObject;

// Compiled with unresolved references: every member throws the compiler's error.
public class A__transl extends UnicastRemoteObject implements A__interface {
	
	/**
	 * Overrides the hashCode that UnicastRemoteObject inherits from RemoteObject. Because it
	 * throws, an A__transl cannot go into a HashMap key or a HashSet.
	 */
	public int hashCode() { throw new Error("Unresolved compilation problem: \n"); }
	
	/**
	 * Overrides RemoteObject.equals, so any equality check throws Error, including one made by a
	 * collection's contains or remove.
	 */
	public boolean equals(Object o) { throw new Error("Unresolved compilation problem: \n"); }

	/**
	 * Declared to return plain Object, so a caller would need a cast. It throws Error.
	 */
	public Object getLocalObject() {
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	/**
	 * UnicastRemoteObject's constructor runs in super() and exports the object on an anonymous
	 * port. A RemoteException from that export would surface before the Error.
	 */
	public A__transl() throws java.rmi.RemoteException {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field A__transl._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n\tProxy cannot be resolved (or is not a valid type) for the argument proxy of the method setProxy\n\t_proxy cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the field A__transl._localClassRef\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method A__transl\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\tp cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	
	/**
	 * Static entry point. Running A__transl directly ends in this Error.
	 */
	public static void main(String[] args){
		throw new Error("Unresolved compilation problem: \n\tp cannot be resolved\n");
	}

	/**
	 * Not synchronized, so no monitor is entered. It throws Error.
	 */
	public void monitorenter_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void monitorexit_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notify_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notifyAll_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	/**
	 * Declares InterruptedException but throws Error without waiting. The two overloads below do
	 * the same whatever timeout or nanos they receive.
	 */
	public void wait_() throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout, int nanos) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
}
