/*
 * Extends UnicastRemoteObject and implements B__interface. It repeats B's bar(int) and foo(),
 * alongside equals, hashCode, getLocalObject and the monitor and wait/notify-named methods, and
 * every member throws Error. Its only constructor takes an int, so Java supplies no no-arg
 * constructor. That constructor runs UnicastRemoteObject's export in super() before throwing.
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.rmi.server.UnicastRemoteObject;

// Compiled with unresolved references: every member throws the compiler's error.
public class B__transl extends UnicastRemoteObject implements B__interface {
	
	/**
	 * Overrides RemoteObject.hashCode, so putting a B__transl into a hash-based collection throws
	 * Error.
	 */
	public int hashCode() { throw new Error("Unresolved compilation problem: \n"); }
	
	/**
	 * Overrides RemoteObject.equals, so equality checks throw instead of comparing remote
	 * references.
	 */
	public boolean equals(Object o) { throw new Error("Unresolved compilation problem: \n"); }

	/**
	 * Declared to return plain Object. It throws Error.
	 */
	public Object getLocalObject() { throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n"); }

	/**
	 * super() exports the object on an anonymous port and can throw RemoteException, and then
	 * Error is thrown. So new B__transl(5) never yields an instance.
	 */
	public B__transl(int useful) throws java.rmi.RemoteException {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field B__transl._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n\tProxy cannot be resolved (or is not a valid type) for the argument proxy of the method setProxy\n\t_proxy cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the field B__transl._localClassRef\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method B__transl\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	
	/**
	 * Same signature as B.bar. It throws Error for any int.
	 */
	public void bar(int useful) {
	throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
	}
	/**
	 * Same signature as B.foo. It throws Error.
	 */
	public void foo() {
	throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
	}
	/**
	 * Not synchronized, so no monitor is entered. It throws Error, as do the release and
	 * notify-named methods below.
	 */
	public void monitorenter_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void monitorexit_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notify_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notifyAll_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	/**
	 * Declares InterruptedException but throws Error without waiting. The overloads below do the
	 * same for any timeout or nanos.
	 */
	public void wait_() throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout, int nanos) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
}
