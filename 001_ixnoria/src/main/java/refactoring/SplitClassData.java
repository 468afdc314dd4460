/*
 * Holds the settings for splitting one class: the original class name, a set of fields, three
 * flags and a compilation-unit set, all set once in the constructor and only read back through the
 * getters afterwards.
 */
package refactoring;

import java.util.Set;

public class SplitClassData {
  public static final String PARTITION_SUFFIX = "__Partition";
  private String _origClassName;
  private Set _fields;
  private boolean _bidirectional = false;
  private boolean _secure = false;
  private boolean _transient = false;
  private Set _compilationUnit;
  
  /**
   * Both sets are kept by reference, so later changes the caller makes to either set show through
   * getFields and getCompilationUnit.
   */
  public SplitClassData ( String origClassName,
                          Set fields,
                          boolean bidirectional,
                          boolean secure,
                          boolean transient_,
                          Set compilationUnit ) {
    _origClassName = origClassName;
    _fields = fields;
    _bidirectional = bidirectional;
    _secure = secure;
    _transient = transient_;
    _compilationUnit = compilationUnit;
  }

  public Set getFields () {
    return _fields;
  }

  public String getOrigClassName () {
    return _origClassName; 
  }

  public boolean isBidirectional () {
    return _bidirectional;
  }

  public boolean isSecure () {
    return _secure;
  }

  public boolean isTransient () {
    return _transient;
  }

  public Set getCompilationUnit () {
    return _compilationUnit;
  }

  /**
   * Builds one tab-separated "label value" line per member, printing each set through its own
   * toString.
   */
  public String toString () {
    return "class to be split\t" + _origClassName + "\n" +
           "fields\t" + _fields + "\n" +
           "_bidirectional\t" + _bidirectional + "\n" +
           "_secure\t\t" + _secure + "\n" +
           "_transient\t" + _transient + "\n" +
           "_compilationUnit\t" + _compilationUnit;
  }
}
