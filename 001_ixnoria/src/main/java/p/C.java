/*
 * A B whose foo does nothing and whose loop count is fixed at 0.
 */
package p;

public class C extends B {
    public void foo() {
    }

    public C() {
	super (0);
    }
}
