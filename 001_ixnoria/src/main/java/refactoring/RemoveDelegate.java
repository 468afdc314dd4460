/*
 * Rewrites compiled classes with BCEL to remove a delegating class, in one of two modes chosen by
 * RemoveDelegateData. proceed() relies on state that prepare() sets, so prepare() must run first
 * and return true. In inline mode, prepare() loads every method of the delegatee's runtime class
 * into _cntToMethodGen, and proceed() splices the delegatee's body into each forwarding method of
 * the delegate class. In direct mode, prepare() finds the delegatee field and checks whether its
 * type is an interface, and proceed() rewrites each class of the compilation unit so references to
 * the delegate name the delegatee. Each rewritten class is dumped back to a .class file under the
 * working directory.
 */
package refactoring;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.classfile.Constant;
import org.apache.bcel.classfile.ConstantCP;
import org.apache.bcel.classfile.ConstantClass;
import org.apache.bcel.classfile.ConstantFieldref;
import org.apache.bcel.classfile.ConstantNameAndType;
import org.apache.bcel.classfile.ConstantUtf8;
import org.apache.bcel.classfile.Field;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.ASTORE;
import org.apache.bcel.generic.CHECKCAST;
import org.apache.bcel.generic.CPInstruction;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.DUP;
import org.apache.bcel.generic.GETFIELD;
import org.apache.bcel.generic.INVOKEINTERFACE;
import org.apache.bcel.generic.INVOKESPECIAL;
import org.apache.bcel.generic.INVOKESTATIC;
import org.apache.bcel.generic.INVOKEVIRTUAL;
import org.apache.bcel.generic.Instruction;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.InvokeInstruction;
import org.apache.bcel.generic.LoadInstruction;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.NEW;
import org.apache.bcel.generic.ReturnInstruction;
import org.apache.bcel.generic.Type;

public class RemoveDelegate extends Refactoring {
  private RemoveDelegateData _data;
  /**
   * Keyed by ClassnameAndNameAndType with the declared delegatee class name, so lookups match the
   * invoke instructions in the delegate even though the MethodGen values come from the runtime
   * class; filled only by prepare() in inline mode.
   */
  private Map _cntToMethodGen;
  /**
   * Set by prepare() in direct mode; invokeDelegateeDirectly dereferences it, so it must be
   * non-null by then.
   */
  private Field _delegateeField;
  /**
   * True when the delegatee field's declared type is an interface; calls on the delegate then
   * become invokeinterface, because after the pool renaming they name an interface.
   */
  private boolean _isInvokeInterface;

  public RemoveDelegate(RemoveDelegateData data) {
    _cntToMethodGen = new HashMap();
    _isInvokeInterface = false;
    System.out.println(data);
    _data = data;
  }

  /**
   * Returns false only in direct mode, when the delegate class has no field with the given name
   * whose type is the delegatee class; for a mode string matching neither constant it does nothing
   * and returns true.
   */
  public boolean prepare() {
    if (_data.isInlineDelegate())
      getMethodsToInline();
    else if (_data.isInvokeDelegateeDirectly()) {
      JavaClass javaClass = Utility.getJavaClass(_data.getDelegateClassName());
      Field fields[] = javaClass.getFields();
      // The field descriptor to compare with, e.g. a delegatee named a.B gives "La/B;".
      String delegateeFieldType = "L" + _data.getDelegateeClassName().replace('.', '/') + ";";

      for (int i = 0; i < fields.length; i++)
        if (fields[i].getName().equals(_data.getDelegateeFieldName()) && fields[i].getSignature().equals(delegateeFieldType))
          _delegateeField = fields[i];

      if (_delegateeField == null)
        return false;

      // Stripping the leading L and trailing ; leaves the slash-separated internal name, e.g.
      // "La/B;" gives "a/B".
      String fieldSig = _delegateeField.getSignature();
      _isInvokeInterface = Utility.getJavaClass(fieldSig.substring(1, fieldSig.length() - 1)).isInterface();
    }
    return true;
  }

  /**
   * All MethodGens share one ConstantPoolGen of the runtime class; inlineDelegator later reads it
   * through getConstantPool() to resolve the copied instructions' indices.
   */
  private void getMethodsToInline() {
    String delegateeClassName = _data.getDelegateeClassName();
    String delegateeRuntimeClassName = _data.getDelegateeRuntimeClassName();
    JavaClass javaClass = Utility.getJavaClass(delegateeRuntimeClassName);
    ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
    Method methods[] = javaClass.getMethods();
    for (int i = 0; i < methods.length; i++) {
      MethodGen mg = new MethodGen(methods[i], delegateeRuntimeClassName, cpg);
      String methodName = mg.getName();
      String methodType = mg.getSignature();
      ClassnameAndNameAndType cnt = new ClassnameAndNameAndType(delegateeClassName, methodName, methodType);
      _cntToMethodGen.put(cnt, mg);
    }

  }

  public void proceed() {
    if (_data.isInlineDelegate())
      inlineDelegates();
    else if (_data.isInvokeDelegateeDirectly())
      invokeDelegateeDirectly();
  }

  /**
   * Every method is rewritten against one shared ConstantPoolGen, and the pool is finalized only
   * after the loop, because each inlining may add constants to it.
   */
  private void inlineDelegates() {
    String className = _data.getDelegateClassName();
    JavaClass javaClass = Utility.getJavaClass(className);
    ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
    Method methods[] = javaClass.getMethods();
    for (int i = 0; i < methods.length; i++)
      methods[i] = inlineDelegate(methods[i], className, cpg);

    javaClass.setMethods(methods);
    javaClass.setConstantPool(cpg.getFinalConstantPool());
    try {
      // a.b.C is written to a/b/C.class relative to the working directory; an I/O failure is
      // rethrown unchecked.
      String classFileName = className.replace('.', '/') + ".class";
      System.out.println("dumping class to " + classFileName);
      javaClass.dump(classFileName);
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /**
   * A null set means no method is excluded.
   */
  private static boolean isNonDelegateMethod(Set nonDelegateMethods, Method m) {
    if (nonDelegateMethods == null)
      return false;
    else
      return nonDelegateMethods.contains(new NameAndType(m.getName(), m.getSignature()));
  }

  private Method inlineDelegate(Method method, String className, ConstantPoolGen cpg) {
    MethodGen mg = new MethodGen(method, className, cpg);
    // Constructors, static, abstract and native methods, listed non-delegate methods and methods
    // that do more than forward one call are returned unchanged.
    if (!mg.isAbstract() && !mg.isNative() && !mg.getName().equals("<init>") && !mg.isStatic() && !isNonDelegateMethod(_data.getNonDelegateMethods(), method) && isDelegate(mg)) {
      InstructionList il = mg.getInstructionList();
      InstructionHandle ihs[] = il.getInstructionHandles();
      // Only the first invoke whose target is a known delegatee method is handled; the copied
      // delegatee body goes directly before that invoke, after the argument loads.
      for (int i = 0; i < ihs.length; i++)
        if (ihs[i].getInstruction() instanceof InvokeInstruction) {
          InvokeInstruction invoke = (InvokeInstruction)ihs[i].getInstruction();
          String calleeClassName = invoke.getClassName(cpg);
          String methodName = invoke.getMethodName(cpg);
          String methodType = invoke.getSignature(cpg);
          ClassnameAndNameAndType cnt = new ClassnameAndNameAndType(calleeClassName, methodName, methodType);
          MethodGen toInline = (MethodGen)_cntToMethodGen.get(cnt);
          if (toInline != null) {
            il.insert(ihs[i], inlineDelegator(il, toInline, cpg));
            break;
          }
        }

      // Max locals and stack are recomputed because the spliced code changes both, and debug
      // attributes are dropped since they no longer match the code.
      mg.setInstructionList(il);
      mg.setMaxLocals();
      mg.setMaxStack();
      mg.stripAttributes(true);
      return mg.getMethod();
    } else {
      return method;
    }
  }

  /**
   * For each class name in the compilation unit, the methods are rewritten, the pool is finalized,
   * then two renaming passes run over the pool.
   */
  private void invokeDelegateeDirectly() {
    Set compilationUnit = _data.getCompilationUnit();
    Iterator it = compilationUnit.iterator();
    while (it.hasNext())
    {
      String className = (String)it.next();
      JavaClass javaClass = Utility.getJavaClass(className);
      ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
      Method methods[] = javaClass.getMethods();
      for (int i = 0; i < methods.length; i++)
        methods[i] = invokeDelegateeDirectly(methods[i], className, cpg);

      javaClass.setMethods(methods);
      javaClass.setConstantPool(cpg.getFinalConstantPool());
      // The order matters: the first pass maps the delegate class to the delegatee, and the second
      // maps the __bogus names, placed on constructor calls and NEW by invokeDelegateeDirectly,
      // back to the delegate class, so object creation still builds a delegate while other
      // references name the delegatee.
      replaceConstantPool(javaClass, _data.getDelegateClassName(), _data.getDelegateeClassName());
      replaceConstantPool(javaClass, _data.getDelegateClassName() + "__bogus", _data.getDelegateClassName());
      try {
        String classFileName = className.replace('.', '/') + ".class";
        System.out.println("dumping class to " + classFileName);
        javaClass.dump(classFileName);
      } catch (IOException e) {
        throw new java.io.UncheckedIOException(e);
      }
    }

  }

  /**
   * Renames className to newClassName in class names, in field and method descriptors reached
   * through refs, and in the class's own field and method declarations; dotted names are converted
   * to slashes first. Entries change through setBytes on the ConstantUtf8 objects from
   * getConstantPool(); slot 0 and the second slot of long and double constants hold no constant
   * and fail both instanceof tests.
   */
  public static void replaceConstantPool(JavaClass javaClass, String className, String newClassName) {
    ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
    Constant constants[] = cpg.getConstantPool().getConstantPool();
    Map replacements = new HashMap();
    className = className.replace('.', '/');
    newClassName = newClassName.replace('.', '/');
    replacements.put(className, newClassName);
    ConstUtf8Replacer replacer = new ConstUtf8Replacer(replacements);
    for (int i = 0; i < constants.length; i++) {
      String sig;
      if (constants[i] instanceof ConstantCP) {
        ConstantCP cp = (ConstantCP)constants[i];
        // A ref's descriptor is reached through its NameAndType entry; field refs hold one type
        // descriptor and method refs a method descriptor, so each goes to the matching replacer
        // method.
        ConstantNameAndType nameAndType = (ConstantNameAndType)constants[cp.getNameAndTypeIndex()];
        ConstantUtf8 sigUtf8 = (ConstantUtf8)constants[nameAndType.getSignatureIndex()];
        sig = sigUtf8.getBytes();
        if (constants[i] instanceof ConstantFieldref) {
          sig = replacer.replaceSignature(sig);
        } else {
          sig = replacer.replaceMethodSignature(sig);
          ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[nameAndType.getNameIndex()];
          String name = nameUtf8.getBytes();
          nameUtf8.setBytes(name);
        }
        sigUtf8.setBytes(sig);
        continue;
      }
      if (constants[i] instanceof ConstantClass) {
        ConstantClass cc = (ConstantClass)constants[i];
        ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[cc.getNameIndex()];
        String name = nameUtf8.getBytes();
        name = replacer.replaceConstant(name);
        nameUtf8.setBytes(name);
      }
    }

    // Declared methods and fields keep their descriptors in the same pool, found by
    // getSignatureIndex(), so those are rewritten too.
    Method methods[] = javaClass.getMethods();
    for (int m = 0; m < methods.length; m++) {
      ConstantUtf8 sigUtf8 = (ConstantUtf8)constants[methods[m].getSignatureIndex()];
      String sig = sigUtf8.getBytes();
      sig = replacer.replaceMethodSignature(sig);
      sigUtf8.setBytes(sig);
      ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[methods[m].getNameIndex()];
      String name = nameUtf8.getBytes();
      nameUtf8.setBytes(name);
    }
    Field fields[] = javaClass.getFields();
    for (int f = 0; f < fields.length; f++) {
      ConstantUtf8 sigUtf8 = (ConstantUtf8)constants[fields[f].getSignatureIndex()];
      String sig = sigUtf8.getBytes();
      sig = replacer.replaceSignature(sig);
      sigUtf8.setBytes(sig);
    }

  }

  /**
   * Three rewrites, each on an instruction naming the delegate class: a constructor call is
   * retargeted to the __bogus name and followed by a GETFIELD of the delegatee field, so new
   * Delegate(...) yields the delegatee object; NEW gets the __bogus class; and, when the field
   * type is an interface, INVOKEVIRTUAL becomes INVOKEINTERFACE.
   */
  private Method invokeDelegateeDirectly(Method method, String className, ConstantPoolGen cpg) {
    MethodGen mg = new MethodGen(method, className, cpg);
    if (!mg.isAbstract() && !mg.isNative()) {
      InstructionList il = mg.getInstructionList();
      InstructionHandle ihs[] = il.getInstructionHandles();
      for (int i = 0; i < ihs.length; i++)
        if (ihs[i].getInstruction() instanceof INVOKESPECIAL) {
          InvokeInstruction invoke = (InvokeInstruction)ihs[i].getInstruction();
          String calleeClassName = invoke.getClassName(cpg);
          String methodName = invoke.getMethodName(cpg);
          String methodType = invoke.getSignature(cpg);
          // getClassName returns a dotted name, so after conversion to slashes it matches only
          // when the delegate class name is given in slash-separated form.
          calleeClassName = calleeClassName.replace('.', '/');
          if (methodName.equals("<init>") && calleeClassName.equals(_data.getDelegateClassName())) {
            ((CPInstruction)invoke).setIndex(cpg.addMethodref(calleeClassName + "__bogus", methodName, methodType));
            Instruction getFieldInstruction = new GETFIELD(cpg.addFieldref(calleeClassName + "__bogus", _delegateeField.getName(), _delegateeField.getSignature()));
            // Inserted after the constructor call, where the usual new/dup/invokespecial sequence
            // leaves the new object on the stack; GETFIELD replaces it with its delegatee field
            // value.
            il.insert(ihs[i + 1], getFieldInstruction);
          }
        } else
        if (ihs[i].getInstruction() instanceof NEW) {
          NEW newInstruction = (NEW)ihs[i].getInstruction();
          ConstantClass constClass = (ConstantClass)cpg.getConstant(newInstruction.getIndex());
          // The NEW operand is a class entry whose UTF8 name is in slash-separated internal form,
          // compared as is.
          ConstantUtf8 nameUtf8 = (ConstantUtf8)cpg.getConstant(constClass.getNameIndex());
          String name = nameUtf8.getBytes();
          if (name.equals(_data.getDelegateClassName())) {
            int bogusClassIdx = cpg.addClass(name + "__bogus");
            newInstruction.setIndex(bogusClassIdx);
          }
        } else
        if (_isInvokeInterface && (ihs[i].getInstruction() instanceof INVOKEVIRTUAL)) {
          INVOKEVIRTUAL invokeVirtual = (INVOKEVIRTUAL)ihs[i].getInstruction();
          String calleeClassName = invokeVirtual.getClassName(cpg).replace('.', '/');
          if (calleeClassName.equals(_data.getDelegateClassName())) {
            // consumeStack counts argument slots plus the receiver, which is what the
            // INVOKEINTERFACE operand takes; the method still names the delegate class until the
            // later pool renaming.
            int newIndex = cpg.addInterfaceMethodref(calleeClassName, invokeVirtual.getMethodName(cpg), invokeVirtual.getSignature(cpg));
            ihs[i].setInstruction(new INVOKEINTERFACE(newIndex, invokeVirtual.consumeStack(cpg)));
          }
        }

      mg.setInstructionList(il);
      mg.setMaxLocals();
      mg.setMaxStack();
      mg.stripAttributes(true);
      return mg.getMethod();
    } else {
      return method;
    }
  }

  /**
   * Recognizes a pure forwarder by shape alone: a load, a GETFIELD, one load per declared
   * argument, an invoke and a return, 4 + n instructions in all. A method taking (int, String)
   * must be exactly aload_0, getfield, iload_1, aload_2, invokevirtual and a return, 6
   * instructions. A ClassCastException from the casts on the invoke or the argument loads means
   * the shape does not match and yields false.
   */
  private static boolean isDelegate(MethodGen mg) {
    InstructionList il = mg.getInstructionList();
    InstructionHandle ihs[] = il.getInstructionHandles();
    boolean isStatic = mg.isStatic();
    Type argTypes[] = mg.getArgumentTypes();
    int numLoads = argTypes != null ? argTypes.length : 0;
    if (ihs.length != 2 + numLoads + 2)
      return false;
    if (!(ihs[0].getInstruction() instanceof LoadInstruction))
      return false;
    if (!(ihs[1].getInstruction() instanceof GETFIELD))
      return false;
    if (!(ihs[ihs.length - 1].getInstruction() instanceof ReturnInstruction))
      return false;
    try {
      InvokeInstruction invokeInstruction = (InvokeInstruction)ihs[ihs.length - 2].getInstruction();
      if (isStatic && !(invokeInstruction instanceof INVOKESTATIC))
        return false;
      for (int i = 0; i < numLoads; i++) {
        LoadInstruction load = (LoadInstruction)ihs[i + 2].getInstruction();
      }

    } catch (ClassCastException cce) {
      return false;
    }
    return true;
  }

  /**
   * Prepares the caller and returns the copied delegatee body. Before thisIhs[2], the instruction
   * after the GETFIELD, it stores the delegatee object into local 0, so the copied body, which
   * uses local 0 as its this, works on the delegatee. When the declared and runtime delegatee
   * names differ, DUP and CHECKCAST to the runtime class come first, so the stored copy is cast
   * and the original reference stays on the stack.
   */
  private InstructionList inlineDelegator(InstructionList thisList, MethodGen toInline, ConstantPoolGen cpg) {
    System.out.println("Inlining " + toInline);
    InstructionHandle thisIhs[] = thisList.getInstructionHandles();
    InstructionList toInsert = new InstructionList();
    if (!_data.getDelegateeClassName().equals(_data.getDelegateeRuntimeClassName())) {
      toInsert.append(new DUP());
      toInsert.append(new CHECKCAST(cpg.addClass(_data.getDelegateeRuntimeClassName())));
    }
    toInsert.append(new ASTORE(0));
    thisList.insert(thisIhs[2], toInsert);
    ConstantPoolGen imcpg = toInline.getConstantPool();
    // The copy's pool indices refer to the delegatee's pool; each constant is re-added to cpg with
    // addConstant, which reuses an equal existing entry, and the instruction is pointed at the new
    // index.
    InstructionList il = toInline.getInstructionList().copy();
    InstructionHandle ihs[] = il.getInstructionHandles();
    for (int i = 0; i < ihs.length; i++) {
      Instruction instruction = ihs[i].getInstruction();
      if (instruction instanceof CPInstruction) {
        CPInstruction cpInstruction = (CPInstruction)instruction;
        int constantPoolIndex = cpInstruction.getIndex();
        int newIndex = cpg.addConstant(imcpg.getConstant(constantPoolIndex), imcpg);
        cpInstruction.setIndex(newIndex);
      }
    }

    return il;
  }
}
