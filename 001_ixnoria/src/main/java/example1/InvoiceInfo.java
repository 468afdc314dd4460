/*
 * Derives an invoice from a customer's id and last name.
 */
package example1;

public class InvoiceInfo {

    public InvoiceInfo() {
    }

    public Invoice getInvoiceForCustomer(Customer__Partition1__Partition1 _cust) {
	return findInvoice(_cust.getID(), _cust.getLastName());
    }
    
    private Invoice findInvoice(long id, String lastName) {
	// The sum is 1 shifted left by id: id 1 gives 2, id 2 gives 4; the int shift uses only the low
	// five bits, so id 32 gives 1.
	return new Invoice(1 << (int) id);
    }
}
