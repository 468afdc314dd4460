/*
 * createD returns a new D for any nonzero argument and null for zero.
 */
package example2;

class E {

    public E() {
    }

    public static D createD(long i) {
	return (i != 0 ? new D() : null);
    }
}
