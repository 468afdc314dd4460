/*
 * Holds one customer split in two: id and lastName live here, while first name, salutation,
 * street, postal code, town and country go into the Customer__Partition2 passed to the
 * constructor. toString and the getters read those six back through that object.
 */
package example1;

import java.io.Serializable;

public class Customer__Partition1 implements Serializable {

    private long id;
    private String lastName;
    /**
     * Transient, so default serialization skips it and a deserialized instance has it null;
     * toString and every getter except getID and getLastName would then throw
     * NullPointerException.
     */
    public transient Customer__Partition2 _partition2;


    public Customer__Partition1(long tId, 
			       String tFirstName,
			       String tLastName, 
			       String tSalutation, 
			       String tStreet, 
			       String tPostalCode, 
			       String tTown, 
			       String tCountry,
			       Customer__Partition2 tCustomer) {
	id = tId;
	// Set before the writes below, which all go through it; a null tCustomer throws
	// NullPointerException at the first of them.
	_partition2 = tCustomer;
	_partition2.firstName = tFirstName;
	lastName = tLastName;
	_partition2.salutation = tSalutation;
	_partition2.street = tStreet;
	_partition2.postalCode = tPostalCode;
	_partition2.town = tTown;
	_partition2.country = tCountry;
    }

    public String toString() {
	// Fields appear in a fixed order with salutation last and no trailing newline.
	return 	new StringBuffer().
	    append("id: ").append(id).append("\n").
	    append("firstName: ").append(_partition2.firstName).append("\n").
	    append("lastName: ").append(lastName).append("\n").
	    append("street: ").append(_partition2.street).append("\n").
	    append("postalCode: ").append(_partition2.postalCode).append("\n").
	    append("town: ").append(_partition2.town).append("\n").
	    append("country: ").append(_partition2.country).append("\n").
	    append("salutation: ").append(_partition2.salutation).
	    toString();
    }
    
    //getters and setters
    public long getID() {
	return id;
    }
    
    public String getCountry() {
	return _partition2.country;
    }

    public String getFirstName() {
	return _partition2.firstName;
    }

    public String getLastName() {
	return lastName;
    }

    public String getPostalCode() {
	return _partition2.postalCode;
    }

    public String getStreet() {
	return _partition2.street;
    }

    public String getTown() {
	return _partition2.town;
    }

    public String getSalutation() {
	return _partition2.salutation;
    }

    /**
     * Writes into the shared partition object, so any other holder of the same
     * Customer__Partition2 sees the new salutation.
     */
    public void setSalutation(String tSalutation) {
	_partition2.salutation = tSalutation;
    }
}
