/*
 * Implements C__interface without declaring a constructor, so Java supplies a public no-argument
 * one that completes normally and instances can be created freely. Every method it declares, from
 * foo through the wait and notify style methods to getLocalObject, throws java.lang.Error on entry
 * with a fixed message. equals and hashCode are inherited from Object, so instances compare by
 * identity and can be stored in hash collections without error.
 */
package ixnoria.dist.step4.client.lorroza.p;

public class C__transl_local implements C__interface {

  
  /**
   * A caller holding a C__interface gets the same Error here as from C__transl. The difference is
   * that this class can actually be instantiated, so the call is reachable.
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
  
  public void wait_() throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void wait_(long l) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void wait_(long l, int i) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * No object is ever returned, not even null; the call always ends in the Error.
   */
  public java.lang.Object getLocalObject() {
    throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
}
