/*
 * Defines an RMI remote class that extends UnicastRemoteObject and implements B__interface, and
 * every method and the single constructor end by throwing java.lang.Error with a fixed message.
 * Construction fails while the argument for the superclass constructor is still being evaluated,
 * so no instance is built or exported. Error is unchecked, so it passes through catch blocks
 * written for RemoteException or InterruptedException, which are the only exceptions these
 * signatures declare.
 */
package ixnoria.dist.step3.lorroza.p;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class B__transl extends UnicastRemoteObject implements B__interface
{

    /**
     * UnicastRemoteObject inherits hashCode and equals that are based on the remote reference.
     * Overriding both to throw means no instance could be stored in a hash-based collection or
     * compared with equals.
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

    /**
     * Java requires the superclass constructor call to be the first statement, so a throw
     * statement cannot come before it. Calling a static helper inside the super argument list lets
     * the Error be raised at that point instead.
     */
    public B__transl(int uniqueid) throws RemoteException
    {
        super(unresolved("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tProxy cannot be resolved (or is not a valid type) for the field B__transl._proxy\n\tProxy cannot be resolved (or is not a valid return type) for the method getProxy\n\t_proxy cannot be resolved\n\tProxy cannot be resolved (or is not a valid type) for the argument proxy of the method setProxy\n\t_proxy cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the field B__transl._localClassRef\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method B__transl\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n"));
    }

    // Throws before the superclass constructor gets to export the object.
    private static int unresolved(String problems)
    {
        // The int return type lets the call type-check as the port argument of
        // UnicastRemoteObject(int). No value is ever returned, because the only statement throws.
        throw new Error(problems);
    }

    public void foo()
    {
        throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
    }

    public void bar(int value)
    {
        throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
    }

    /**
     * From monitorenter_ to the last wait_ overload, each method throws Error at once and touches
     * no Java monitor, so nothing is locked, released, signalled or awaited.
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

    /**
     * The throws clause makes callers handle the checked InterruptedException, but the body raises
     * only the unchecked Error. The three wait_ overloads take the same parameter lists as
     * Object.wait.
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
