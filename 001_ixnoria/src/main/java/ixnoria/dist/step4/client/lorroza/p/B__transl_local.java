/*
 * Implements B__interface, but only the no-argument constructor completes normally. Every other
 * method, including equals and hashCode, throws java.lang.Error as soon as it is called, with a
 * fixed message that carries no data from arguments or object state.
 */
package ixnoria.dist.step4.client.lorroza.p;

public class B__transl_local implements B__interface {
  /**
   * Because this throws, comparing an instance ends in an Error rather than a boolean. So does any
   * collection lookup that calls equals on it.
   */
  public boolean equals(java.lang.Object obj) {
    throw new Error("Unresolved compilation problem: \n");
  }
  
  
  /**
   * Adding an instance to a HashMap or HashSet fails here, at the hash step, before any equality
   * check runs.
   */
  public int hashCode() {
    throw new Error("Unresolved compilation problem: \n");
  }
  
  
  /**
   * Runs only Object's constructor and returns, so creating an instance succeeds even though any
   * later call on it throws.
   */
  public B__transl_local() {
    super();
  }
  
  public void foo()  {
    throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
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
   * The declared InterruptedException is never raised. Error is unchecked and outside Exception,
   * so catch blocks for InterruptedException or Exception do not intercept what this and the other
   * wait_ overloads throw.
   */
  public void wait_() throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void wait_(long l) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public void wait_(long l, int i) throws InterruptedException {
    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  public java.lang.Object getLocalObject() {
    throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
  }
  
  /**
   * Throws before param is looked at, so every int value, including zero and negatives, ends the
   * same way.
   */
  public void bar(int param) {
    throw new Error("Unresolved compilation problem: \n\t_localClassRef cannot be resolved\n");
  }
}
