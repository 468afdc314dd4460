/*
 * Implements A__interface as an ordinary object outside RMI. It declares no constructor, so Java
 * supplies a public no-arg one and construction succeeds. Every declared method throws Error, from
 * equals and hashCode to the wait/notify-named ones.
 */
package ixnoria.dist.step4.client.lorroza.p;

// Compiled with unresolved references: every member throws the compiler's error.
public class A__transl_local implements A__interface {
	
	/**
	 * Overrides Object.hashCode, so inserting an instance into a hash-based collection throws
	 * Error.
	 */
	public int hashCode() { throw new Error("Unresolved compilation problem: \n"); }
	
	/**
	 * Overrides Object.equals, so comparisons throw instead of falling back to identity.
	 */
	public boolean equals(Object o) { throw new Error("Unresolved compilation problem: \n"); }

	/**
	 * Has the same signature as A__transl.getLocalObject and throws Error.
	 */
	public Object getLocalObject() {
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	
	public static void main(String[] args){
		throw new Error("Unresolved compilation problem: \n\tp cannot be resolved\n");
	}

	/**
	 * A plain method that takes no monitor. It throws Error, as do the release, notify and
	 * wait-named methods below.
	 */
	public void monitorenter_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void monitorexit_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notify_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void notifyAll_() { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_() throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
	public void wait_(long timeout, int nanos) throws InterruptedException { throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"); }
}
