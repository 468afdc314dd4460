/*
 * Holds the parameters of one RemoveDelegate run. The delegate type string picks the mode,
 * "INLINE_DELEGATEE" or "INVOKE_DELEGATEE_DIRECTLY". Each public constructor fills the extra
 * fields its mode needs: the delegatee field name and the class names to rewrite for direct mode,
 * or the delegatee's runtime class name for inline mode. Fields the chosen constructor does not
 * set stay null.
 */
package refactoring;

import java.util.Set;

public class RemoveDelegateData {
  private String _delegateClassName;
  private String _delegateeClassName;
  private String _delegateType;
  private String _delegateeFieldName;
  private Set _compilationUnit;
  private String _delegateeRuntimeClassName;
  private Set _nonDelegateMethods;

  public RemoveDelegateData(String delegateClassName, String delegateeClassName, String delegateType, String delegateeFieldName, Set compilationUnit) {
    this(delegateClassName, delegateeClassName, delegateType);
    _delegateeFieldName = delegateeFieldName;
    _compilationUnit = compilationUnit;
  }

  public RemoveDelegateData(String delegateClassName, String delegateeClassName, String delegateType, String delegateeRuntimeClassName) {
    this(delegateClassName, delegateeClassName, delegateType);
    _delegateeRuntimeClassName = delegateeRuntimeClassName;
  }

  private RemoveDelegateData(String delegateClassName, String delegateeClassName, String delegateType) {
    _delegateClassName = delegateClassName;
    _delegateeClassName = delegateeClassName;
    _delegateType = delegateType;
  }

  /**
   * Shows the direct-mode fields when a delegatee field name is set, otherwise the inline-mode
   * ones.
   */
  public String toString() {
    String res = "_delegateClassName is " + _delegateClassName + "\n" + "_delegateeClassName is " + _delegateeClassName + "\n" + "_delegateType is " + _delegateType + "\n";
    if (_delegateeFieldName != null)
      res = res + "_delegateeFieldName is " + _delegateeFieldName + "\n" + "_compilationUnit is " + _compilationUnit;
    else
      res = res + "_delegateeRuntimeClassName is " + _delegateeRuntimeClassName + "\n" + "_nonDelegateMethods are " + _nonDelegateMethods;
    return res;
  }

  public String getDelegateClassName() {
    return _delegateClassName;
  }

  public String getDelegateeClassName() {
    return _delegateeClassName;
  }

  public String getDelegateeFieldName() {
    return _delegateeFieldName;
  }

  public Set getCompilationUnit() {
    return _compilationUnit;
  }

  /**
   * Throws NullPointerException when the delegate type is null; a string matching neither constant
   * makes both tests false.
   */
  public boolean isInlineDelegate() {
    return _delegateType.equals("INLINE_DELEGATEE");
  }

  public boolean isInvokeDelegateeDirectly() {
    return _delegateType.equals("INVOKE_DELEGATEE_DIRECTLY");
  }

  public String getDelegateeRuntimeClassName() {
    return _delegateeRuntimeClassName;
  }

  /**
   * Null unless setNonDelegateMethods was called, and RemoveDelegate then excludes no method.
   */
  public Set getNonDelegateMethods() {
    return _nonDelegateMethods;
  }

  public void setNonDelegateMethods(Set nonDelegateMethods) {
    _nonDelegateMethods = nonDelegateMethods;
  }
}
