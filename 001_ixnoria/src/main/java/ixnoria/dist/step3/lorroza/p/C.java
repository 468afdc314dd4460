/*
 * Declares C, an Externalizable class whose constructors, serialization hooks and remaining
 * methods all throw java.lang.Error with a fixed message. With Externalizable, object streams
 * leave C's state entirely to writeExternal and readExternal, and when reading they first call the
 * public no-argument constructor. Both steps throw here, so a C can be neither written to nor read
 * from an object stream. Neither constructor completes, so no instance exists to receive the other
 * calls.
 */
package ixnoria.dist.step3.lorroza.p;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;

public class C
    implements Externalizable
{

	/**
	 * Takes a java.rmi.Remote reference but throws before looking at it, so passing null behaves
	 * the same as passing a live remote object.
	 */
	public C(Remote remoteRef) 
	{
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method C\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n");
	}

	/**
	 * Throws Error on every call, and neither constructor yields an instance, so ordinary
	 * construction never reaches it.
	 */
	public void foo()
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

    /**
     * ObjectOutputStream.writeObject calls this for a C in place of writing its fields. The Error
     * therefore aborts serialization of a C and of any object graph that contains one.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        throw new Error("Unresolved compilation problems: \n\t_remoteRef cannot be resolved\n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n\t_remoteRef cannot be resolved\n");
    }

    /**
     * During deserialization this would run after the no-argument constructor, but that
     * constructor throws first. Called directly, it throws without reading anything from in.
     */
    public void readExternal(ObjectInput in)
	throws IOException, ClassNotFoundException
    {
        throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n");
    }

    /**
     * Object streams require an Externalizable class to have a public no-argument constructor and
     * call it to create the instance before readExternal. Because this constructor throws, reading
     * a C stops here.
     */
    public C()
    {
        throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method C\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n");
    }

	/**
	 * monitorenter_, monitorexit_, notify_, notifyAll_ and the three wait_ overloads follow the
	 * same shape as in B__transl: each throws Error immediately.
	 */
	public void monitorenter_()
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	public void monitorexit_()
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	public void notify_()
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	public void notifyAll_()
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	/**
	 * InterruptedException is declared for callers to handle, but the body raises only Error,
	 * which needs no throws clause.
	 */
	public void wait_() throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	public void wait_(long timeout) throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}

	public void wait_(long timeout, int nanos) throws java.lang.InterruptedException
	{
		throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
	}
}
