/*
 * Keeps six private customer strings and exposes them only through static get/set pairs that take
 * the owning Customer__Partition1__Partition1 and a key. The key object is created when the class
 * initializes and is passed to Customer__Partition1__Partition1.setKey in the same step, before
 * any constructor or accessor here can run. Each accessor reaches the strings through
 * _cust1._partition2, which must hold an instance of this class for these private fields to be
 * reachable.
 */
package example1;

class Customer__Partition1__Partition2 {
    private  String postalCode;
    private  String town;
    private  String country;

    private  String salutation;
    private  String street;
    private  String firstName;
    /**
     * Initialized before the static block runs, since static initializers run in textual order, so
     * setKey receives this object rather than null.
     */
    private static Object _key = new Object();

    // hand the access key to the owning partition
    static {
	Customer__Partition1__Partition1.setKey(_key);
    }

    /**
     * All six fields stay null until the matching set$$ accessor is called.
     */
    public Customer__Partition1__Partition2() {
    }

    /**
     * Every accessor here checks the key first, so a wrong key throws IllegalAccessError before
     * _cust1 is touched. It then goes through _cust1._partition2, so a null _cust1 throws
     * NullPointerException.
     */
    public static void set$$postalCode(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	// Reference comparison: only this exact object passes, and null is always rejected because
	// _key is never null.
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.postalCode = _data;
    }

    public static String get$$postalCode(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.postalCode;
    }

    public static void set$$town(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.town = _data;
    }

    public static String get$$town(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.town;
    }

    public static void set$$country(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.country = _data;
    }

    public static String get$$country(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.country;
    }

    public static void set$$salutation(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.salutation = _data;
    }

    public static String get$$salutation(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.salutation;
    }

    public static void set$$street(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.street = _data;
    }

    public static String get$$street(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.street;
    }

    public static void set$$firstName(Customer__Partition1__Partition1 _cust1, String _data, Object key) {
	if(key != _key) throw new IllegalAccessError();
	_cust1._partition2.firstName = _data;
    }

    public static String get$$firstName(Customer__Partition1__Partition1 _cust1, Object key) {
	if(key != _key) throw new IllegalAccessError();
	return _cust1._partition2.firstName;
    }
}
