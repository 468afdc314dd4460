/*
 * Provides a second implementation of B__interface that has no superclass besides Object and no
 * declared constructor. Unlike B__transl, it can therefore be instantiated through the implicit
 * public no-argument constructor. Each of its twelve methods, the same set B__transl declares,
 * throws java.lang.Error with a fixed message, so any call on an instance fails.
 */
package ixnoria.dist.step3.lorroza.p;

public class B__transl_local implements B__interface
{

	/**
	 * Because hashCode and equals throw, an instance cannot be placed in a HashMap or HashSet, and
	 * it cannot even be compared to itself through equals.
	 */
	public int hashCode()
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean equals(Object o)
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	    
	public Object getLocalObject()
	{
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void foo()
	{
		throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
	}

	public void bar(int value)
	{
		throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
	}

	public void monitorenter_()
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void monitorexit_()
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void notify_()
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void notifyAll_()
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	/**
	 * Callers must handle InterruptedException because of the signature, yet the body only ever
	 * raises the unchecked Error.
	 */
	public void wait_() throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void wait_(long timeout) throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void wait_(long timeout, int nanos) throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
}
