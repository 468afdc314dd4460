/*
 * Builds two customers that differ only in id, first name and salutation, and prints each. It then
 * asks InvoiceInfo for each customer's invoice and prints it.
 */
package example1;

public class Main {

    public static Customer__Partition1__Partition1 createCustomer1() {
	// Each customer gets fresh partition objects; the first evaluation of new
	// Customer__Partition1__Partition2() initializes that class, and so hands over its key, before
	// the Customer__Partition1__Partition1 constructor body runs.
	return new Customer__Partition1__Partition1(1, "Joe", "Doe", "Mr.", "10 th street", "30332","Atlanta", "USA", new Customer__Partition2(), new Customer__Partition1__Partition2());
    }

    public static Customer__Partition1__Partition1 createCustomer2() {
	return new Customer__Partition1__Partition1(2, "Jane", "Doe", "Ms.", "10 th street", "30332","Atlanta", "USA", new Customer__Partition2(), new Customer__Partition1__Partition2());
    }

    public static void main(String[] args) {
	Customer__Partition1__Partition1 c1 = createCustomer1();
	System.out.println(new StringBuffer().append("Customer 1 is ").append(c1).toString());
	System.out.println();
	Customer__Partition1__Partition1 c2 = createCustomer2();
	System.out.println(new StringBuffer().append("Customer 2 is ").append(c2).toString());
	System.out.println();

	InvoiceInfo invInfo = new InvoiceInfo();
	// Customer 1 has id 1, so the invoice sum is 1 << 1 = 2; customer 2 gets 4.
	Invoice invoice = invInfo.getInvoiceForCustomer(c1)
	    ;
	System.out.println(new StringBuffer().append("Invoice for Customer 1 is ").append(invoice).toString());
	System.out.println();

	invoice = invInfo.getInvoiceForCustomer(c2);
	System.out.println(new StringBuffer().append("Invoice for Customer 2 is ").append(invoice).toString());
    }
}
