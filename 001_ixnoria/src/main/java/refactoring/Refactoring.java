/*
 * Defines a refactoring's prepare and proceed steps; postCheck passes unless a subclass overrides
 * it.
 */
package refactoring;

public abstract class Refactoring {

	public abstract boolean prepare();

	public abstract void proceed();

	public static class RefactoringCheckException extends Exception {
	};

	public void postCheck() throws RefactoringCheckException {
	}

}
