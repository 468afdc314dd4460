/*
 * Keeps id and lastName itself and hands the other six customer fields to static set$$ and get$$
 * calls on Customer__Partition1__Partition2. Each of those calls gets this instance and the
 * class-wide key. The constructor links the second partition first and then stores each field.
 * toString reads the fields back in the same way.
 */
package example1;

import java.io.Serializable;

/**
 * First partition of Customer__Partition1 after its secure split: the six fields that
 * Customer__Partition1__Partition2 holds are reached only through its key-checked accessors.
 */
public class Customer__Partition1__Partition1 implements Serializable {

    private long id;
    private String lastName;
    /**
     * Transient, so Java serialization leaves it out and a deserialized instance holds null here.
     */
    public transient Customer__Partition1__Partition2 _partition2;
    /**
     * One key is shared by every instance. Each constructor and toString call passes on whatever
     * setKey stored last, and it is null until setKey runs.
     */
    private static Object _key;

    public static void setKey(Object key) {
	_key = key;
    }

    public Customer__Partition1__Partition1(long tId, 
			       String tFirstName,
			       String tLastName, 
			       String tSalutation, 
			       String tStreet, 
			       String tPostalCode, 
			       String tTown, 
			       String tCountry,
			       Customer__Partition2 tCustomer,
			       Customer__Partition1__Partition2 tPartition2) {
	id = tId;
	// Assigned before the accessor calls, which receive this, so any of them that reaches the
	// second partition through it finds it already set.
	_partition2 = tPartition2;
	Customer__Partition1__Partition2.set$$firstName(this, tFirstName, _key);
	lastName = tLastName;
	Customer__Partition1__Partition2.set$$salutation(this, tSalutation, _key);
	Customer__Partition1__Partition2.set$$street(this, tStreet, _key);
	Customer__Partition1__Partition2.set$$postalCode(this, tPostalCode, _key);
	Customer__Partition1__Partition2.set$$town(this, tTown, _key);
	Customer__Partition1__Partition2.set$$country(this, tCountry, _key);
    }

    public String toString() {
	return 	new StringBuffer().
	    append("id: ").append(id).append("\n").
	    append("firstName: ").append(Customer__Partition1__Partition2.get$$firstName(this, _key)).append("\n").
	    append("lastName: ").append(lastName).append("\n").
	    append("street: ").append(Customer__Partition1__Partition2.get$$street(this, _key)).append("\n").
	    append("postalCode: ").append(Customer__Partition1__Partition2.get$$postalCode(this, _key)).append("\n").
	    append("town: ").append(Customer__Partition1__Partition2.get$$town(this, _key)).append("\n").
	    append("country: ").append(Customer__Partition1__Partition2.get$$country(this, _key)).append("\n").
	    append("salutation: ").append(Customer__Partition1__Partition2.get$$salutation(this, _key)).
	    toString();
    }

    public long getID() {
	return id;
    }

    public String getLastName() {
	return lastName;
    }
}
