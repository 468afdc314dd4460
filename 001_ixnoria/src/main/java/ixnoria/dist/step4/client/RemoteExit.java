package ixnoria.dist.step4.client;

// Compiled with unresolved references: every member throws the compiler's error.
public class RemoteExit {
  public RemoteExit() {
	throw new Error("Unresolved compilation problem: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client\n");
  }
  /**
   * Every status, 0 included, ends in the Error below; none reaches a process exit.
   */
  public static void exit(int status) {
	throw new Error("Unresolved compilation problem: \n");
  }
}
