/*
 * Both main and the constructor throw an Error at once, so the class never runs.
 */
package ixnoria.p;

class A {
    public static void main(String[] args) {
        throw new Error("Unresolved compilation problem: \n");
    }

    A() {
        throw new Error("Unresolved compilation problem: \n\tThe declared package does not match the expected package ixnoria.p\n");
    }
}
