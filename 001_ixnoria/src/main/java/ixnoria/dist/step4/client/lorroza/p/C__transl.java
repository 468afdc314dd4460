/*
 * Implements C__interface with a single constructor that declares RemoteException but throws
 * java.lang.Error at once, with a fixed message. As that is the only constructor, new C__transl()
 * never yields an object. So getLocalObject, foo and the monitor and wait/notify style methods
 * cannot be reached on an instance created the usual way, and each of them also throws Error on
 * entry. equals and hashCode are not overridden, so they keep Object's identity semantics.
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.rmi.RemoteException;

public class C__transl implements C__interface {
  
  /**
   * Never returns a value, not even null; the only result is the Error.
   */
  public java.lang.Object getLocalObject() {
    throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * Code written to catch RemoteException around this constructor will not catch the Error it
   * throws. RemoteException descends from IOException and Exception, while Error shares only
   * Throwable with them.
   */
  public C__transl() throws RemoteException
  {
    throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tlorroza cannot be resolved or is not a valid superclass\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method C__transl\n\tp[] cannot be resolved (or is not a valid return type) for the method unwrapArray\n\tlorroza[] cannot be resolved (or is not a valid type) for the argument warray of the method unwrapArray\n\tp[] cannot be resolved or is not a type\n\tp cannot be resolved or is not a type\n\tp cannot be resolved\n\tDirectIndirectConverter cannot be resolved\n\tp cannot be resolved (or is not a valid type) for the argument locObj of the method C__transl\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tBogusConstructorArg cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\t_localClassRef cannot be resolved\n\tp cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\t_localClassRef cannot be resolved\n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * Throws on entry, like every instance method of this class, so no side effect happens before
   * the call fails.
   */
  public void foo()  {
    throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void monitorenter_()  {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void monitorexit_()  {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void notify_()  {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void notifyAll_()  {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * The InterruptedException in the signature is never raised. The calling thread's interrupt
   * status is neither read nor cleared before the Error leaves.
   */
  public void wait_() throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void wait_(long l) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * Both arguments reach the same Error regardless of value; no range check on l or i runs first.
   */
  public void wait_(long l, int i) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
}
