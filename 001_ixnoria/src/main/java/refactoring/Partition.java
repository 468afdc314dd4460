/*
 * Holds a method array and a field array of NameAndType, stored and returned by reference.
 */
package refactoring;

public class Partition {
	private NameAndType _methods[];
	private NameAndType _fields[];

	public NameAndType[] getFields() {
		return _fields;
	}

	public NameAndType[] getMethods() {
		return _methods;
	}

	public void setFields(NameAndType[] fields) {
		_fields = fields;
	}

	public void setMethods(NameAndType[] methods) {
		_methods = methods;
	}

}
