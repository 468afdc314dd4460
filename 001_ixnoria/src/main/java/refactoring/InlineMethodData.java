package refactoring;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * This class exists to encapsulate the information gathered from the XML file.
 */
public class InlineMethodData {
	/** The list of methods to inline. */
	private List _methodsToInline;

	/**
	 * Creates the object.
	 */
	public InlineMethodData(List methodsToInline, Set compilationUnit) {
		this._methodsToInline = methodsToInline;
		this._compilationUnit = compilationUnit;
	}

	public Set getCompilationUnit() {
		return _compilationUnit;
	}

	/** The list of classes on which to operate. */
	private Set _compilationUnit;

	/**
	 * Returns the methods to inline, sorted by class name.
	 */
	public List getMethodsToInline() {
		// Sorts the stored list in place on every call, by class name only; the sort is stable, so
		// entries of one class keep their order.
		Collections.sort(_methodsToInline, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				ClassnameAndNameAndType cnt1 = (ClassnameAndNameAndType) o1;
				ClassnameAndNameAndType cnt2 = (ClassnameAndNameAndType) o2;

				return cnt1.getClassName().compareTo(cnt2.getClassName());
			}

			@Override
			public boolean equals(Object obj) {
				// Equal only to itself.
				if (obj == this) {
					return true;
				}
				return false;
			}

		});

		return _methodsToInline;
	}

	@Override
	public String toString() {
		// Printed by InlineMethod when it is created.
		return new StringBuffer("_methodsToInline\t").append(_methodsToInline).append("\n").append("_compilationUnit\t").append(_compilationUnit)
				.toString();
	}

}
