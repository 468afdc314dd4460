/*
 * Declares an implementation of C__interface whose public no-argument constructor throws
 * java.lang.Error, so no C__transl instance is ever created. Its methods match those of
 * C__transl_local one for one and each also throws Error, so no operation of the class returns
 * normally.
 */
package ixnoria.dist.step3.lorroza.p;

import java.rmi.RemoteException;

public class C__transl
    implements C__interface
{
	
	/**
	 * Declared to return Object, but every call throws Error, so callers never receive a value.
	 */
	public Object getLocalObject()
	{
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	/**
	 * Declares RemoteException even though the class does not extend UnicastRemoteObject and the
	 * body throws only Error. The clause still forces callers of new C__transl() to catch or
	 * declare RemoteException. The implicit Object() call runs first, so unlike in B__transl the
	 * Error can be thrown directly in the body.
	 */
	public C__transl() throws RemoteException
	{
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method C__transl\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	/**
	 * Unlike B__transl, this class declares no bar(int) and no hashCode or equals. Those two come
	 * from Object and behave as Object defines them.
	 */
	public void foo()
	{
		throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

	/**
	 * This and each following monitor-style method throws Error before acquiring, releasing or
	 * waiting on any lock, so the order in which they are called makes no difference.
	 */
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
