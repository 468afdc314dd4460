package refactoring;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.ALOAD;
import org.apache.bcel.generic.BranchInstruction;
import org.apache.bcel.generic.CPInstruction;
import org.apache.bcel.generic.CodeExceptionGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.GETFIELD;
import org.apache.bcel.generic.GOTO;
import org.apache.bcel.generic.INVOKESTATIC;
import org.apache.bcel.generic.Instruction;
import org.apache.bcel.generic.InstructionFactory;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.InstructionTargeter;
import org.apache.bcel.generic.InvokeInstruction;
import org.apache.bcel.generic.LoadInstruction;
import org.apache.bcel.generic.LocalVariableInstruction;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.NOP;
import org.apache.bcel.generic.ObjectType;
import org.apache.bcel.generic.PUTFIELD;
import org.apache.bcel.generic.ReturnInstruction;
import org.apache.bcel.generic.Select;
import org.apache.bcel.generic.TargetLostException;
import org.apache.bcel.generic.Type;

/**
 * Performs the Inline Method refactoring on the passed compilation unit.
 * <P>
 * Simple getters and setters are replaced by the field access itself. Other methods have their arguments stored into new local
 * variables of the caller, followed by a copy of the inlined method's code with remapped local variable indexes.
 */
public class InlineMethod extends Refactoring {
	/**
	 * The data used to perform this refactoring. The data is all of the information that came from the XML file.
	 */
	protected InlineMethodData _data;

	/**
	 * Maps IUCNT to MethodGen for the methods to inline.
	 */
	private Map _cntToMethodGen;

	/** Maps IUCNT to the type of method found: GETTER or SETTER */
	private Map _methodToType;

	/** True if a method was actually inlined. */
	protected boolean _isInlined = false;

	/**
	 * Creates the object. Members are initialized, no code is modified, no files are saved, etc..
	 * 
	 * @param data The data gathered from the XML file.
	 */
	public InlineMethod(InlineMethodData data) {
		_cntToMethodGen = new HashMap();
		_methodToType = new HashMap();
		System.out.println(data); //Prints out the data to inline.
		this._data = data;

	}

	/**
	 * Groups the methods to inline by class and collects their MethodGen objects.
	 */
	public boolean prepare() {
		//
		// convert list of methods to inline to a map of ClassnameAndNameAndType objects
		// from the className to the actual ClassnameAndNameAndType object
		//
		Iterator it = _data.getMethodsToInline().iterator();
		Map classToMethods = new HashMap();
		while (it.hasNext()) {
			ClassnameAndNameAndType iucnt = (ClassnameAndNameAndType) it.next();
			Set methods = (Set) classToMethods.get(iucnt.getClassName());
			if (methods == null) {
				methods = new HashSet();
				classToMethods.put(iucnt.getClassName(), methods);
			}
			methods.add(iucnt);
		}
		//
		// do the work of getting MethodGen objects - do each class
		//
		it = classToMethods.keySet().iterator();
		while (it.hasNext()) {
			String className = (String) it.next();
			getMethodsToInline(className, (Set) classToMethods.get(className));
		}
		return true;
	}

	/**
	 * Collects MethodGen objects for the requested methods, walking up the superclasses until
	 * every one is found.
	 */
	private void getMethodsToInline(String className, Set iucnts) {
		String origClassName = className;

		//
		// iterate the hierarchy
		//
		do {
			//
			// get the class, constant pool object, and methods
			//
			JavaClass jc = Utility.getJavaClass(className);
			ConstantPoolGen cpg = new ConstantPoolGen(jc.getConstantPool());
			Method[] methods = jc.getMethods();

			//
			// create MethodGen objects. Retain the MethodGen objects whose
			// name/signature is in the set, keyed by the original class name;
			// a found method is removed from the set so it is not added again
			//
			for (int i = 0; i < methods.length; i++) {
				MethodGen mg = new MethodGen(methods[i], className, cpg);
				String methodName = mg.getName();
				String methodType = mg.getSignature();
				ClassnameAndNameAndType iucnt = new ClassnameAndNameAndType(className, methodName, methodType);
				if (iucnts.contains(iucnt)) {
					iucnts.remove(iucnt);
					// Keyed by the original class, so an inherited method is found by a call that
					// names the subclass.
					iucnt = new ClassnameAndNameAndType(origClassName, methodName, methodType);
					_cntToMethodGen.put(iucnt, mg);
					// A method matching neither pattern gets no type and is later inlined as a
					// whole body.
					if (isGetter(mg)) {
						_methodToType.put(iucnt, "GETTER");
					} else if (isSetter(mg)) {
						_methodToType.put(iucnt, "SETTER");
					}
				}
			}
			//
			// redefine the set of ClassnameAndNameAndType objects for the
			// superclass
			// and get the next MethodGen list
			//
			String superClassName = (jc.getSuperclassName()).replace('.', '/');
			Set iucnts1 = new HashSet();
			Iterator it = iucnts.iterator();
			while (it.hasNext()) {
				ClassnameAndNameAndType iucnt = (ClassnameAndNameAndType) it.next();
				// java.lang.Object names itself as its superclass, so nothing moves up from there.
				if (iucnt.getClassName().equals(className) && !superClassName.equals(className)) {
					iucnts1.add(new ClassnameAndNameAndType(superClassName, iucnt.getName(), iucnt.getType()));
				}
			}
			// Only entries still naming this class move up; the loop ends once every requested
			// method was found in some class of the hierarchy, or the root was searched.
			className = superClassName;
			iucnts = iucnts1;
		} while (!iucnts.isEmpty());
	}

	public boolean isGetter(ClassnameAndNameAndType iucnt) {
		return "GETTER".equals(_methodToType.get(iucnt));
	}

	public boolean isSetter(ClassnameAndNameAndType iucnt) {
		return "SETTER".equals(_methodToType.get(iucnt));
	}

	/**
	 * A getter is exactly three instructions: load of slot 0, GETFIELD, return. A failed cast
	 * means the pattern does not match.
	 */
	private static boolean isGetter(MethodGen mg) {
		InstructionList il = mg.getInstructionList();
		InstructionHandle[] ihs = il.getInstructionHandles();

		// Get and check cardinality
		if (ihs.length != 3) {
			return false;
		}

		Instruction first = ihs[0].getInstruction();
		Instruction second = ihs[1].getInstruction();
		Instruction third = ihs[2].getInstruction();

		try {
			ALOAD aload = (ALOAD) first;
			if (aload.getIndex() == 0) {
				// t0 o = p0.<f>
				GETFIELD getField = (GETFIELD) second;
				// return o
				if (third instanceof ReturnInstruction) {
					return true;
				}
			}
		} catch (ClassCastException cce) {
			return false;
		}
		return false;
	}

	/**
	 * A setter is exactly four instructions: load of slot 0, load of slot 1 of any type, PUTFIELD,
	 * return.
	 */
	private static boolean isSetter(MethodGen mg) {
		InstructionList il = mg.getInstructionList();
		InstructionHandle[] ihs = il.getInstructionHandles();

		// Get and check cardinality
		if (ihs.length != 4) {
			return false;
		}

		Instruction first = ihs[0].getInstruction();
		Instruction second = ihs[1].getInstruction();
		Instruction third = ihs[2].getInstruction();
		Instruction fourth = ihs[3].getInstruction();

		try {
			ALOAD aload = (ALOAD) first;
			if (aload.getIndex() == 0) {
				LoadInstruction load = (LoadInstruction) second;
				if (load.getIndex() == 1) {
					PUTFIELD putField = (PUTFIELD) third;
					if (fourth instanceof ReturnInstruction) {
						return true;
					}
				}
			}
		} catch (ClassCastException cce) {
			return false;
		}
		return false;
	}

	/**
	 * Uses BCEL to dump the entire class to the regular .class file. This updates the class file.
	 * <P>
	 * The file is only dumped when a method was inlined into the class.
	 */
	public void proceed() {
		Iterator it = _data.getCompilationUnit().iterator();
		while (it.hasNext()) {
			String className = (String) it.next();
			JavaClass jc = Utility.getJavaClass(className);
			ConstantPoolGen cpg = new ConstantPoolGen(jc.getConstantPool());
			// Reset per class so that only classes with at least one inlined call are written.
			_isInlined = false;

			Method[] methods = jc.getMethods();
			for (int i = 0; i < methods.length; i++) {
				methods[i] = inlineMethods(methods[i], className, cpg);
			}
			if (_isInlined) {
				jc.setMethods(methods);
				// The inlined code added constants to cpg, so the pool is replaced together with
				// the methods.
				jc.setConstantPool(cpg.getFinalConstantPool());
				try {
					// The path is relative to the working directory; for example a.B becomes
					// a/B.class.
					String classFileName = className.replace('.', '/') + ".class";
					System.out.println("dumping class to " + classFileName);
					jc.dump(classFileName);
				} catch (IOException e) {
					throw new java.io.UncheckedIOException(e);
				}
			}
		}
	}

	/**
	 * Inlines method into each method appropriately.
	 * 
	 * @param method The method to modify.
	 * @param className Classname specified in <code>method</code>
	 * @param cpg The constant pool generator <code>method</code>
	 */
	private Method inlineMethods(Method method, String className, ConstantPoolGen cpg) {
		MethodGen mg = new MethodGen(method, className, cpg);
		if (mg.isAbstract() || mg.isNative()) {
			return method;
		}

		InstructionList il = mg.getInstructionList();
		// The handles are taken before any insertion, so code inserted here is not scanned again
		// in this pass.
		InstructionHandle[] ihs = il.getInstructionHandles();
		for (int i = 0; i < ihs.length; i++) {
			if (!(ihs[i].getInstruction() instanceof InvokeInstruction)) {
				continue;
			}
			InvokeInstruction invoke = (InvokeInstruction) ihs[i].getInstruction();
			String calleeClassName = invoke.getClassName(cpg);
			String methodName = invoke.getMethodName(cpg);
			String methodType = invoke.getSignature(cpg);
			ClassnameAndNameAndType iucnt = new ClassnameAndNameAndType(calleeClassName, methodName, methodType);
			MethodGen toInline = (MethodGen) _cntToMethodGen.get(iucnt);
			if (toInline != null) {
				_isInlined = true;
				// The inlined code goes right after this handle, or first in the list when it is null.
				InstructionHandle before = ihs[i].getPrev();
				if (isGetter(iucnt)) {
					// The receiver is already on the stack as the call's argument; GETFIELD
					// consumes it and leaves the value the call would have returned.
					il.insert(ihs[i], inlineGetter(mg, toInline, cpg, new ObjectType(calleeClassName)));
				} else if (isSetter(iucnt)) {
					// The stack already holds the receiver and the value, which PUTFIELD consumes
					// just as the call did.
					il.insert(ihs[i], inlineSetter(mg, toInline, cpg, new ObjectType(calleeClassName)));
				} else {
					int stackSize = getStackSize(invoke instanceof INVOKESTATIC, methodType);
					// The arguments are popped into new locals before the body, which then reads
					// them from the remapped slots.
					InstructionList toInsert = storeParams(mg, cpg, (invoke instanceof INVOKESTATIC) ? null : new ObjectType(calleeClassName),
							toInline.getArgumentTypes(), ihs[i], ihs[ihs.length - 1]);
					Set goTos = new HashSet();
					toInsert.append(inlineMethod(mg, toInline, stackSize, cpg, goTos));
					il.insert(ihs[i], toInsert);
					// Returns that were not last jump to the instruction after the call, which
					// stays in place once the call is deleted.
					Iterator it = goTos.iterator();
					while (it.hasNext()) {
						GOTO gt = (GOTO) it.next();
						gt.setTarget(ihs[i].getNext());
					}
				}
				InstructionHandle last = ihs[i].getPrev();
				try {
					il.delete(invoke);
				} catch (TargetLostException e) {
					// Branches, exception ranges and locals that named the call now name the inlined
					// code: its first instruction, or its last for the end of an exception range.
					InstructionHandle first = (before == null) ? il.getStart() : before.getNext();
					InstructionHandle[] lost = e.getTargets();
					for (int t = 0; t < lost.length; t++) {
						InstructionTargeter[] targeters = lost[t].getTargeters();
						for (int k = 0; k < targeters.length; k++) {
							boolean isRangeEnd = targeters[k] instanceof CodeExceptionGen && ((CodeExceptionGen) targeters[k]).getEndPC() == lost[t];
							targeters[k].updateTarget(lost[t], first);
							if (isRangeEnd) {
								((CodeExceptionGen) targeters[k]).setEndPC(last);
							}
						}
					}
				}
			}
		}
		mg.setInstructionList(il);
		// New locals and inserted code change both limits, so they are recomputed.
		mg.setMaxLocals();
		mg.setMaxStack();
		// The debug tables describe the code as it was before inlining.
		mg.stripAttributes(true);

		return mg.getMethod();
	}

	/**
	 * Get the instructions necessary to inline the method.
	 * 
	 * @param mg The method into which <code>toInline</code> is being placed.
	 * @param toInline The method being inlined.
	 * @param stackSize The number of local slots taken by the parameters (and object reference) of the call.
	 * @param cpg The constant pool for mg
	 */
	private InstructionList inlineMethod(MethodGen mg, MethodGen toInline, int stackSize, ConstantPoolGen cpg, Set goTos) {
		// storeParams has already raised max locals by the stored slots, so this is the first of
		// them. Example: an instance call with one int argument and 5 locals before; the argument
		// goes to slot 5, the receiver to slot 6, max locals becomes 7, stackSize is 2 and
		// stackOffset is 5.
		int stackOffset = mg.getMaxLocals() - stackSize;
		ConstantPoolGen imcpg = toInline.getConstantPool();
		InstructionList patch = new InstructionList();
		// The instructions are modified below, so they are parsed anew from the callee's code and
		// toInline keeps its own for the next call site.
		InstructionList il = new InstructionList(toInline.getInstructionList().getByteCode());
		InstructionHandle[] ihs = il.getInstructionHandles();
		boolean addedInstruction = false;
		Map branchToTarget = new HashMap();
		// Each callee handle maps to the one patch handle that stands in its place.
		Map handleToPatch = new HashMap();
		for (int i = 0; i < ihs.length; i++) {
			Instruction instruction = ihs[i].getInstruction();
			// Remap the indexes of all LocalVariableInstructions into the
			// caller's local slots and drop return instructions.
			if (instruction instanceof LocalVariableInstruction) {
				LocalVariableInstruction lvi = (LocalVariableInstruction) instruction;
				int newIndex = -1;
				Type instrType = lvi.getType(imcpg);
				int relPos = 1;
				if (instrType == Type.LONG || instrType == Type.DOUBLE) {
					relPos = 2;
				}

				if (lvi.getIndex() <= stackSize - 1) {
					// Parameters were stored in reverse order, so the mapping is mirrored: with
					// the numbers above, callee slot 0 maps to 5 + 2 - 1 - 0 = 6 and callee slot 1
					// maps to 5.
					newIndex = stackOffset + stackSize - relPos - lvi.getIndex();
				} else {
					// Other callee locals follow the stored slots; with the numbers above, callee
					// slot 2 maps to 7.
					newIndex = lvi.getIndex() + stackOffset;
				}

				lvi.setIndex(newIndex);
				patch.append(lvi);
				addedInstruction = true;
			} else if (!(instruction instanceof ReturnInstruction)) {
				// All non-returns are just added - need to watch for
				// branches and fix the targets after all instructionhandles
				// are created
				if (instruction instanceof BranchInstruction) {
					branchToTarget.put(instruction, ((BranchInstruction) instruction).getTarget());
					patch.append((BranchInstruction) instruction);
				} else {
					patch.append(instruction);
				}
				addedInstruction = true;
			}

			//
			// A return that is not the last instruction is replaced by a
			// GOTO; its target is set by the caller to the code following
			// the call.
			//
			if (i != ihs.length - 1 && instruction instanceof ReturnInstruction) {
				// The return value stays on the stack as the call's result; the last return needs
				// no jump because the following code comes next.
				GOTO instrGOTO = new GOTO(ihs[i]);
				patch.append(instrGOTO);
				goTos.add(instrGOTO);
			} else if (instruction instanceof ReturnInstruction) {
				// The last return falls through to the code after the call; a NOP keeps its place
				// for the branches that jump to it.
				patch.append(new NOP());
			}
			handleToPatch.put(ihs[i], patch.getEnd());

			//
			// Change the index in the Constant Pool if necessary.
			//
			if (addedInstruction && (instruction instanceof CPInstruction)) {
				CPInstruction cpInstruction = (CPInstruction) instruction;
				int constantPoolIndex = cpInstruction.getIndex();
				int newIndex = cpg.addConstant(imcpg.getConstant(constantPoolIndex), imcpg);
				cpInstruction.setIndex(newIndex);
				// reset the boolean
				addedInstruction = false;
			}
		}
		// 
		// Handle branch instructions - the targets still point to handles of
		// the callee's list, so they are mapped to the patch handles in their place;
		// a switch has a target for each case besides its default.
		//
		Iterator it = branchToTarget.keySet().iterator();
		while (it.hasNext()) {
			BranchInstruction bi = (BranchInstruction) it.next();
			bi.setTarget((InstructionHandle) handleToPatch.get(branchToTarget.get(bi)));
			if (bi instanceof Select) {
				InstructionHandle[] targets = ((Select) bi).getTargets();
				for (int i = 0; i < targets.length; i++) {
					((Select) bi).setTarget(i, (InstructionHandle) handleToPatch.get(targets[i]));
				}
			}
		}
		// The callee's exception handlers guard the copied code. They go before the caller's own,
		// so that the innermost handler is found first.
		CodeExceptionGen[] outer = mg.getExceptionHandlers();
		CodeExceptionGen[] inner = toInline.getExceptionHandlers();
		mg.removeExceptionHandlers();
		for (int i = 0; i < inner.length; i++) {
			mg.addExceptionHandler((InstructionHandle) handleToPatch.get(il.findHandle(inner[i].getStartPC().getPosition())),
					(InstructionHandle) handleToPatch.get(il.findHandle(inner[i].getEndPC().getPosition())),
					(InstructionHandle) handleToPatch.get(il.findHandle(inner[i].getHandlerPC().getPosition())), inner[i].getCatchType());
		}
		for (int i = 0; i < outer.length; i++) {
			mg.addExceptionHandler(outer[i].getStartPC(), outer[i].getEndPC(), outer[i].getHandlerPC(), outer[i].getCatchType());
		}
		return patch;
	}

	/**
	 * Store the arguments so they can be used in the method inlined.
	 * 
	 * @param objectType The type of the object reference, or null for a static call.
	 * @return The instructions storing the arguments and the object reference into new local variables.
	 */
	private InstructionList storeParams(MethodGen mg, ConstantPoolGen cpg, Type objectType, Type[] argumentTypes, InstructionHandle start,
			InstructionHandle end) {
		InstructionFactory f = new InstructionFactory(cpg);
		int stackOffset = mg.getMaxLocals();
		InstructionList patch = new InstructionList();
		// The last argument is on top of the stack, so stores run from the last argument to the
		// first; the receiver lies below them and is stored last.
		for (int i = argumentTypes.length - 1; i >= 0; i--) {
			//
			// Make a local variable and store.
			//
			mg.addLocalVariable(new StringBuffer("var").append(stackOffset).toString(), argumentTypes[i], stackOffset, start, end);
			patch.append(f.createStore(argumentTypes[i], stackOffset));
			stackOffset += argumentTypes[i].getSize();
		}
		if (objectType != null) {
			//
			// Handle the objectref
			//
			mg.addLocalVariable("var_", objectType, stackOffset, start, end);
			patch.append(f.createStore(objectType, stackOffset));
			stackOffset++;
		}
		return patch;
	}

	/**
	 * Counts the local slots taken by the parameters of a call, including the object reference.
	 * @param isStatic Is the call from where the InstructionHandle is a static call.
	 * @param methodSig The signature of the method
	 */
	private int getStackSize(boolean isStatic, String methodSig) {
		// Example: an instance call with two arguments that take one slot each gives 3.
		int size = isStatic ? 0 : 1; // slot for the object reference
		SignatureStream ss = new SignatureStream(methodSig, true);
		while (!ss.isDone()) {
			if (!ss.isAtReturnType()) {
				size++;

				if (ss.is2Type()) {
					size++;
				}
			}
			ss.next();
		}
		return size;
	}

	/**
	 * Inlines a simple getter by its GETFIELD instruction, without saving variables.
	 * @param toInline The MethodGen which knows the code to be inlined.
	 * @param cpg The ConstantPoolGen of the calling method.
	 */
	private InstructionList inlineGetter(MethodGen mg, MethodGen toInline, ConstantPoolGen cpg, Type objectType) {
		ConstantPoolGen imcpg = toInline.getConstantPool();
		InstructionList patch = new InstructionList();
		InstructionList il = toInline.getInstructionList().copy();
		InstructionHandle ihs[] = il.getInstructionHandles();
		// Check that there is actually one getfield instruction.
		GETFIELD getField = (GETFIELD) ihs[1].getInstruction();
		patch.append(getField);
		int constantPoolIndex = getField.getIndex();
		int newIndex = cpg.addConstant(imcpg.getConstant(constantPoolIndex), imcpg);
		getField.setIndex(newIndex);
		return patch;
	}

	/**
	 * Inlines a simple setter by its PUTFIELD instruction, without saving variables.
	 * @param toInline The MethodGen which knows the code to be inlined.
	 * @param cpg The ConstantPoolGen of the calling method.
	 */
	private InstructionList inlineSetter(MethodGen mg, MethodGen toInline, ConstantPoolGen cpg, Type objectType) {
		ConstantPoolGen imcpg = toInline.getConstantPool();
		InstructionList patch = new InstructionList();
		InstructionList il = toInline.getInstructionList().copy();
		InstructionHandle ihs[] = il.getInstructionHandles();
		// Check that there is actually one putfield instruction.
		PUTFIELD putField = (PUTFIELD) ihs[2].getInstruction();
		patch.append(putField);
		int constantPoolIndex = putField.getIndex();
		int newIndex = cpg.addConstant(imcpg.getConstant(constantPoolIndex), imcpg);
		putField.setIndex(newIndex);
		return patch;
	}

}
