package benchmark1;

import java.io.Serializable;

/**
 * The customer that Main sends with every getRate call; the split moves the fields that
 * Customer__Partition2 shows into a second partition.
 */
public class Customer implements Serializable {
    long id;
    String firstName;
    String lastName;
    String salutation;
    String street;
    String postalCode;
    String town;
    String country;

    public Customer(long tId, String tFirstName, String tLastName, String tSalutation,
		    String tStreet, String tPostalCode, String tTown, String tCountry) {
	id = tId;
	firstName = tFirstName;
	lastName = tLastName;
	salutation = tSalutation;
	street = tStreet;
	postalCode = tPostalCode;
	town = tTown;
	country = tCountry;
    }

    public long getId() {
	return id;
    }

    public String getPostalCode() {
	return postalCode;
    }
}
