/*
 * Parses a JVM method descriptor with BCEL into readable type names and answers questions about
 * them. For example, "(I[Ljava/lang/String;)V" gives arguments "int" and "java.lang.String[]" and
 * return type "void". Primitive checks compare against a fixed static set of names, filled in the
 * static initializer, which also counts void.
 */
package refactoring;

import java.util.HashSet;
import java.util.Set;

public class SignatureData {
  private String _signature;
  private String _argumentTypes[];
  private String _returnType;
  private static Set _primitives;

  public SignatureData(String signature)
    throws ClassFormatError
  {
    _signature = signature;
    _argumentTypes = org.apache.bcel.classfile.Utility.methodSignatureArgumentTypes(_signature, false);
    _returnType = org.apache.bcel.classfile.Utility.methodSignatureReturnType(_signature, false);
  }

  public String getSignature() {
    return _signature;
  }

  public int numArguments() {
    return _argumentTypes.length;
  }

  public String getArgumentType(int index)
    throws ArrayIndexOutOfBoundsException
  {
    // Valid indexes run from 0 to numArguments() - 1; others throw with the index in the message.
    if (index < 0 || index > _argumentTypes.length - 1)
      throw new ArrayIndexOutOfBoundsException("illegal argument number " + index);
    else
      return _argumentTypes[index];
  }

  public String getReturnType() {
    return _returnType;
  }

  public boolean isPrimitiveReturnType() {
    return _primitives.contains(_returnType);
  }

  public boolean isPrimitiveArgument(int index) {
    String type = getArgumentType(index);
    return _primitives.contains(type);
  }

  public boolean isArrayArgument(int index) {
    String type = getArgumentType(index);
    return type.endsWith("]");
  }

  public boolean isArrayReturnType() {
    return _returnType.endsWith("]");
  }

  public static boolean isPrimitiveType(String type) {
    return _primitives.contains(type);
  }

  public static String arrayBaseType(String arrayType) {
    // Strips trailing "[]" pairs one at a time, e.g. "int[][]" gives "int"; a non-array name comes
    // back unchanged.
    for (; arrayType.endsWith("[]"); arrayType = arrayType.substring(0, arrayType.length() - 2).trim());
    return arrayType;
  }

  static  {
    _primitives = new HashSet();
    _primitives.add("byte");
    _primitives.add("char");
    _primitives.add("double");
    _primitives.add("float");
    _primitives.add("int");
    _primitives.add("long");
    _primitives.add("short");
    _primitives.add("boolean");
    _primitives.add("void");
  }
}
