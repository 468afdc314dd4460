/*
 * C overrides foo, but foo throws and the constructor fails while computing its superclass
 * argument, so no C is ever created.
 */
package ixnoria.p;

class C extends B {
    public void foo() {
        throw new Error("Unresolved compilation problem: \n");
    }

    C() {
        super(unresolved());
    }

    // Fails before the superclass constructor runs
    private static int unresolved() {
        throw new Error("Unresolved compilation problem: \n\tThe declared package does not match the expected package ixnoria.p\n");
    }
}
