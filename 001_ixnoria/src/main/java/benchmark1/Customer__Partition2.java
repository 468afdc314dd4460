/*
 * Holds six customer text fields that stay null after the empty constructor.
 */
package benchmark1;

class Customer__Partition2 {
    String street;
    String lastName;
    String salutation;
    String country;
    String firstName;
    String town;

    public Customer__Partition2() {
    }
}
