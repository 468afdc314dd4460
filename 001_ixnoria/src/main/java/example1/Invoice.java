/*
 * Wraps an integer sum that toString renders as "Sum is " followed by the value.
 */
package example1;

public class Invoice {

    private int sum;

    public Invoice(int tSum) {
	sum = tSum;
    }
    
    public String toString() {
	return new StringBuffer().
	    append("Sum is ").
	    append(sum).
	    toString();
    }
}
