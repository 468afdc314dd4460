/*
 * Pairs a name string with a type string; equality needs both to match, while hashing and ordering
 * use the two joined into one string.
 */
package refactoring;

public class NameAndType {
	protected String _name, _type;

	public NameAndType(
		String name,
		String type) {
		this._name = name;
		this._type = type;
	}
	public String getName() {
		return _name;
	}
	public String getType() {
		return _type;
	}
	public int hashCode() {
		return new StringBuffer().append(_name).append(_type).toString().hashCode();
	}

	public boolean equals(Object o) {
		NameAndType other = null;
		try {
			other = (NameAndType) o;
		} catch (ClassCastException e) {
			return false;
		}
		if (other._name.equals(_name) && other._type.equals(_type)) {
			return true;
		}
		return false;
	}

	public String toString() {
		return new StringBuffer().append(_name).append(": ").append(_type).toString();
	}

	/**
	 * Name and type are joined before comparing, so ("ab","c") sorts before ("a","bz") because
	 * "abc" precedes "abz".
	 */
	public int compareTo(Object o) {
		NameAndType other = (NameAndType) o;
		return new StringBuffer().append(_name).append(_type).toString().compareTo(
			new StringBuffer().append(other._name).append(other._type).toString());
	}
}
