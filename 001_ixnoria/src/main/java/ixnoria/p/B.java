/*
 * Every method and the constructor throw an Error as soon as they are called, so no B can be built
 * or used.
 */
package ixnoria.p;

class B {
    private int loop;
    static int var;

    public void bar(int i) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void foo() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public B(int loop) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package does not match the expected package ixnoria.p\n");
    }
}
