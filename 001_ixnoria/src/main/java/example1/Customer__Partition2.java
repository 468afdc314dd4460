/*
 * Package-private holder for six customer strings; all are null until Customer__Partition1's
 * constructor fills them.
 */
package example1;

class Customer__Partition2 {

    String street; 
    String postalCode; 
    String town; 
    String country; 
    String salutation; 
    String firstName;
    
    public Customer__Partition2() {
    }
}
