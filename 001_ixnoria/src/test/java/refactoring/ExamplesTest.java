/*
 * Runs each example's main inside this JVM and compares the captured output, with line ends turned
 * into \n, to the exact expected text.
 */
package refactoring;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The example programs that the tool is tried on, as built. */
public class ExamplesTest {

    @Test
    public void example1PrintsTwoCustomersAndTheirInvoices() throws Exception {
        // Template for one customer's block: %d takes the id, and the two %s take the first name
        // and the salutation, while the remaining fields are the same for both customers.
        String customer = "id: %d\nfirstName: %s\nlastName: Doe\nstreet: 10 th street\npostalCode: 30332\n"
                + "town: Atlanta\ncountry: USA\nsalutation: %s\n\n";
        assertEquals("Customer 1 is " + String.format(customer, 1, "Joe", "Mr.")
                + "Customer 2 is " + String.format(customer, 2, "Jane", "Ms.")
                + "Invoice for Customer 1 is Sum is 2\n\nInvoice for Customer 2 is Sum is 4\n",
                Child.main("example1.Main"));
    }

    @Test
    public void example2PrintsBothSums() throws Exception {
        assertEquals("i1 is 30; i2 is 42\nx is 21\n", Child.main("example2.C"));
    }

    @Test
    public void example3PrintsTheDelegateeLines() throws Exception {
        assertEquals("D.m1\nD.m2 16\nD.m3 -1\nD.m4 9 3\nD.m5 bye\nD.m6 hello world now 12\nD.m7 null now\n"
                + "D.m1\nD.m5 hello\nD.m6 hello ... ! 8\n", Child.main("example3.A"));
    }

    @Test
    public void speedupIsThePercentDropFromTheBaseline() throws Exception {
        // With a baseline of 200 and an improved 150 the drop is 50, which is 25.0 percent of 200.
        assertEquals("Baseline is 200.0\nImproved is 150.0\nSpeedup is 25.0\n", Child.main("C", "200", "150"));
    }
}
