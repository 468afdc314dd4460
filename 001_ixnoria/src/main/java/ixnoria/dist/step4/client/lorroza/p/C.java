/*
 * Declares C as Externalizable, with two constructors, serialization hooks and monitor-style
 * methods. Each of them throws java.lang.Error at once, with a fixed message. Since neither
 * constructor returns, no instance of C can be obtained through new or through deserialization,
 * and the other methods cannot be reached on an object built that way. Error is unchecked and sits
 * outside Exception, so handlers for IOException, ClassNotFoundException or InterruptedException
 * declared on these methods never see what they throw.
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.rmi.Remote;

public class C implements java.io.Externalizable
{
  /**
   * Java serialization builds an Externalizable object through its public no-argument constructor
   * before it calls readExternal. This throw therefore stops every ObjectInputStream read of a C
   * at this point, and readExternal is never entered.
   */
  public C()
  {
    throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method C\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n");
  }
  /**
   * Throws before doing anything with ref, so passing null or a live remote reference makes no
   * difference to the outcome.
   */
  public C(Remote ref)
  {
    throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method C\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n");
  }
  
  public void foo()
  {
    throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
  }
  
  
  
  /**
   * ObjectOutputStream.writeObject hands an Externalizable object to this method. Whatever reaches
   * it here leaves as an Error, not an IOException, so code that catches only IOException around
   * writeObject does not handle it.
   */
  public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
  {
    throw new Error("Unresolved compilation problems: \n\t_remoteRef cannot be resolved\n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\t_remoteRef cannot be resolved\n\t_remoteRef cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_remoteRef cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n\t_remoteRef cannot be resolved\n");
  }
  
  /**
   * Declares IOException and ClassNotFoundException, yet an Error is the only outcome. During
   * normal deserialization, the throwing no-argument constructor stops the read before this method
   * is called.
   */
  public void readExternal(java.io.ObjectInput in) throws java.io.IOException,ClassNotFoundException {
    throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n\t_remoteRef cannot be resolved\n");
  }
  
  /**
   * Neither takes nor releases any Java monitor: the Error is thrown before any locking could
   * happen. The same holds for monitorexit_ and the notify and wait style methods below.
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
  public void wait_() throws java.lang.InterruptedException
  {
    throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
  }
  /**
   * timeout is not range-checked before the throw, so zero, negative or very large values all
   * reach the same Error.
   */
  public void wait_(long timeout) throws java.lang.InterruptedException
  {
    throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
  }
  /**
   * Unlike Object.wait(long, int), which rejects an out-of-range nanos with
   * IllegalArgumentException, this method raises the same Error for every argument pair.
   */
  public void wait_(long timeout, int nanos) throws java.lang.InterruptedException
  {
    throw new Error("Unresolved compilation problem: \n\t_remoteRef cannot be resolved\n");
  }
}
