/*
 * Keys a class member by class name, member name and type, so it can be looked up in sets and
 * lists and sorted. The attribute rides along but plays no part in equality, hashing or ordering.
 */
package refactoring;

public class ClassnameAndNameAndType extends NameAndType {

    private String _className;
    private String _attribute;

    public ClassnameAndNameAndType(String className, String name, String type) {
	super(name, type);

	// Dots become slashes, so "p.B" and "p/B" build equal keys.
	_className = className.replace('.', '/');
    }
    public String getClassName() { return _className; }
    
    public int hashCode() {
	return (_className + _name + _type).hashCode();
    }

    public boolean equals(Object o) {
	if (super.equals(o) && _className.equals(((ClassnameAndNameAndType)o)._className))
	    return true;
	return false;
    }

    public String toString() {
	return _className + ": " + super.toString();
    }

    public int compareTo(Object o) {
	ClassnameAndNameAndType cnt = (ClassnameAndNameAndType)o;
	// Orders by the joined string, so class name sorts first, then name, then type.
	return (_className + _name + _type).compareTo(cnt._className + cnt._name + cnt._type);
    }
    
    public String getAttribute() { return _attribute; }
    public void setAttribute(String attribute) { _attribute = attribute; }
}
