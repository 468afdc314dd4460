/*
 * Provides a locally constructible implementation of C__interface: with no declared constructor,
 * the implicit public no-argument constructor creates instances without error. Each of its nine
 * methods throws java.lang.Error with a fixed message, so an instance exists but no call on it
 * returns.
 */
package ixnoria.dist.step3.lorroza.p;

public class C__transl_local implements C__interface
{
	/**
	 * hashCode and equals are inherited unchanged from Object. Unlike with B__transl_local, an
	 * instance can therefore be hashed and compared without error, even though this method throws.
	 */
	public Object getLocalObject()
	{
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	public void foo()
	{
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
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
	 * The InterruptedException in the signature is never raised here; the only outcome of any
	 * wait_ overload is Error.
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
