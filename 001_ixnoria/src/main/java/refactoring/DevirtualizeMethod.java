/*
 * Turns selected instance methods into static ones and redirects their call sites. prepare groups
 * the target methods by class. proceed then makes two passes that must run in that order: first
 * each listed class gets its matching methods made static, with the receiver as a new first
 * parameter, and is written out; then every class in the compilation unit has its non-static calls
 * to those methods replaced by invokestatic. Targets not declared in their listed class are kept
 * in _inheritedMethods, and their calls are redirected to the superclass.
 */
package refactoring;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.Constants;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.InvokeInstruction;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.ObjectType;
import org.apache.bcel.generic.Type;

public class DevirtualizeMethod extends InlineMethod {
    
    /**
     * Maps each slash-form class name to the set of target keys in that class. staticizeMethods
     * empties these sets as it handles them.
     */
    private Map _classToMethods = new HashMap();
    /**
     * Targets that staticizeMethods did not convert in their listed class.
     */
    private Set _inheritedMethods = new HashSet();
    
    public DevirtualizeMethod(InlineMethodData inlineMethodData) {
	super(inlineMethodData);
    }	  

    /**
     * Must run before proceed, because proceed reads only this grouping.
     */
    public boolean prepare() {
	Iterator it = _data.getMethodsToInline().iterator();
	while (it.hasNext()) {
	    ClassnameAndNameAndType cnt = (ClassnameAndNameAndType)it.next();
	    Set methods = (Set)_classToMethods.get(cnt.getClassName());
	    if (methods == null) {
		methods = new HashSet();
		_classToMethods.put(cnt.getClassName(), methods);
	    }
	    methods.add(cnt);
	}
	return true;
    }

    private void staticizeMethods(String className, Set cnts) {
	JavaClass javaClass = Utility.getJavaClass(className);
	ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
	Method[] methods = javaClass.getMethods();
	for (int i=0; i<methods.length; i++) {
	    MethodGen mg = new MethodGen(methods[i], className, cpg);

	    String methodName = mg.getName();
	    String methodType = mg.getSignature();
	    ClassnameAndNameAndType cnt =
		new ClassnameAndNameAndType(className, methodName, methodType);
	    // Only non-static methods that match are converted. Whatever is left in cnts afterwards
	    // falls into _inheritedMethods.
	    if (cnts.contains(cnt) && ! mg.isStatic()) {
		cnts.remove(cnt);

		Type[] argTypes = mg.getArgumentTypes();
		Type[] newArgTypes = new Type[argTypes.length + 1];
		// The receiver becomes argument 0, so it stays in local slot 0 and the body's existing
		// loads of this still work.
		newArgTypes[0] = new ObjectType(className);
		System.arraycopy(argTypes, 0, newArgTypes, 1, argTypes.length);
		mg.setArgumentTypes(newArgTypes);

		mg.setAccessFlags(mg.getAccessFlags() | Constants.ACC_STATIC);
		methods[i] = mg.getMethod();
	    }
	}
	_inheritedMethods.addAll(cnts);

	javaClass.setMethods(methods);
	javaClass.setConstantPool(cpg.getFinalConstantPool());
	try {
	    String classFileName = className.replace('.', '/') + ".class";
	    System.out.println("dumping class to " + classFileName);
	    // The path is relative to the working directory; an IOException stops the run.
	    javaClass.dump(classFileName);	    
	} catch (java.io.IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
    }

    public void proceed() {

	Iterator classesIt = _classToMethods.keySet().iterator();
	while (classesIt.hasNext()) {
	    String className = (String)classesIt.next();
	    staticizeMethods(className, (Set)_classToMethods.get(className));
	}
	// The cache is cleared between the passes, before any compilation-unit class is loaded for
	// call rewriting.
	Utility.clearClassCache();

	Iterator it = _data.getCompilationUnit().iterator();
	while (it.hasNext()) {
	    String className = (String)it.next();
	    JavaClass javaClass = Utility.getJavaClass(className);
	    ConstantPoolGen cpg = new ConstantPoolGen(javaClass.getConstantPool());
	    
	    // Reset for each class, so a class file is written only when one of its calls changed.
	    _isInlined = false;
	    
	    Method[] methods = javaClass.getMethods();
	    for (int i=0; i<methods.length; i++) {
		methods[i] = staticizeMethodInvocations(methods[i], className, cpg);
	    }
	    
	    if (_isInlined) {
		javaClass.setMethods(methods);
		javaClass.setConstantPool(cpg.getFinalConstantPool());
		try {
		    String classFileName = className.replace('.', '/') + ".class";
		    System.out.println("dumping class to " + classFileName);
		    javaClass.dump(classFileName);	    
		} catch (java.io.IOException e) {
		    throw new java.io.UncheckedIOException(e);
		}
	    }
	}
    }
    
    /**
     * Returns the method rewritten when it calls a target, and the original when it is abstract or
     * native, since those have no code.
     */
    private Method staticizeMethodInvocations(Method method, String className, ConstantPoolGen cpg) {
	MethodGen mg = new MethodGen(method, className, cpg);
	List methodInvocations = _data.getMethodsToInline();

	if (mg.isAbstract() || mg.isNative()) {
	    return method;
	}

	InstructionList il = mg.getInstructionList();
	InstructionHandle[] ihs = il.getInstructionHandles();
	for (int i=0; i<ihs.length; i++) {
	    if (ihs[i].getInstruction() instanceof InvokeInstruction &&
		! (ihs[i].getInstruction() instanceof org.apache.bcel.generic.INVOKESTATIC)) {
		InvokeInstruction invoke = (InvokeInstruction)ihs[i].getInstruction();
		String calleeClassName = invoke.getClassName(cpg);
		String methodName = invoke.getMethodName(cpg);
		String methodType = invoke.getSignature(cpg);
		
		// The invoke gives a dotted class name, and the key turns it into slash form so it matches
		// the target list.
		ClassnameAndNameAndType cnt =
		    new ClassnameAndNameAndType(calleeClassName, methodName, methodType);
		if (methodInvocations.contains(cnt)) {
		    _isInlined = true;

		    if (_inheritedMethods.contains(cnt)) {
			// The call is redirected to the superclass, where the inherited method was expected to
			// have been made static.
			calleeClassName = Utility.getSuperclass(calleeClassName);
		    }
		    // Puts the receiver type first in the descriptor, for example "(I)V" on p.B becomes
		    // "(Lp/B;I)V". The receiver is already on the stack under the arguments, so the
		    // swapped invokestatic consumes it as the first argument and no extra instructions are
		    // needed.
		    methodType = Utility.replace(methodType, "(", "(L" + calleeClassName.replace('.', '/') + ";");
		    int invokeStaticIndex = cpg.addMethodref(calleeClassName, methodName, methodType);
		    ihs[i].setInstruction(new org.apache.bcel.generic.INVOKESTATIC(invokeStaticIndex));
		}
	    }
	}
	mg.setInstructionList(il);
	// Limits are recomputed and debug attributes such as local-variable tables are stripped, since
	// the rewritten code may no longer match them.
	mg.setMaxLocals();
	mg.setMaxStack();
	mg.stripAttributes(true);
	
	return mg.getMethod();
    }
}
