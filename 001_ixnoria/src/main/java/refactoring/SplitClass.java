/*
 * Splits chosen fields out of one class by rewriting bytecode with BCEL: a partition 1 class
 * replaces the original and holds a _partition2 reference to a partition 2 object that carries the
 * moved fields. prepare resolves the requested name and descriptor pairs and must succeed before
 * proceed. Unless the split is bidirectional, proceed writes both partition classes; it then
 * always rewrites the other classes of the compilation unit. Plain mode reaches moved fields
 * directly through _partition2, while secure mode calls static get$$ and set$$ accessors on
 * partition 2 that check a shared static _key object by identity. The public static helpers patch
 * single methods and constant pools and derive the partition names.
 */
package refactoring;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.bcel.Constants;
import org.apache.bcel.classfile.Constant;
import org.apache.bcel.classfile.ConstantCP;
import org.apache.bcel.classfile.ConstantClass;
import org.apache.bcel.classfile.ConstantFieldref;
import org.apache.bcel.classfile.ConstantMethodref;
import org.apache.bcel.classfile.ConstantNameAndType;
import org.apache.bcel.classfile.ConstantUtf8;
import org.apache.bcel.classfile.Field;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.classfile.Method;
import org.apache.bcel.generic.ALOAD;
import org.apache.bcel.generic.ATHROW;
import org.apache.bcel.generic.BranchInstruction;
import org.apache.bcel.generic.ClassGen;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.DUP;
import org.apache.bcel.generic.DUP2_X1;
import org.apache.bcel.generic.DUP_X2;
import org.apache.bcel.generic.FieldGen;
import org.apache.bcel.generic.FieldInstruction;
import org.apache.bcel.generic.GETFIELD;
import org.apache.bcel.generic.GETSTATIC;
import org.apache.bcel.generic.INVOKESPECIAL;
import org.apache.bcel.generic.INVOKESTATIC;
import org.apache.bcel.generic.Instruction;
import org.apache.bcel.generic.InstructionFactory;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.InstructionTargeter;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.NEW;
import org.apache.bcel.generic.ObjectType;
import org.apache.bcel.generic.POP;
import org.apache.bcel.generic.POP2;
import org.apache.bcel.generic.PUTFIELD;
import org.apache.bcel.generic.PUTSTATIC;
import org.apache.bcel.generic.SWAP;
import org.apache.bcel.generic.Type;

/**
 * Carries one split from prepare to proceed: prepare fills the instance fields and the create and
 * process methods read them, while the public static helpers take everything as arguments and keep
 * no state of their own.
 */
public class SplitClass extends Refactoring {

    /**
     * Class loaded through Utility from the data's original class name; every partition name is
     * derived from its class name.
     */
    private JavaClass _origJavaClass;
    /**
     * Fields of the original class whose name and descriptor were requested; set only when prepare
     * returns true, and the create methods read it without a null check.
     */
    private Field[] _fieldsToSplit;
    /**
     * Requested name and descriptor pairs exactly as the data gives them, possibly including pairs
     * that match no field; field accesses are matched against this set, not against
     * _fieldsToSplit.
     */
    private Set _fieldsToSplitNameAndType;
    /**
     * Picks the secure pair of create methods in proceed, whose partition classes check a key in
     * their accessors.
     */
    private boolean _secure;
    /**
     * True when Utility reports the original's superclass as a system class; changeConstructor
     * then stops at the superclass constructor call and stores the partition 2 argument into
     * _partition2 itself.
     */
    private boolean _isBaseClass;

    /**
     * Descriptors that changeConstructor has already written into a Methodref; kept across all
     * constructors of a run so that a Methodref reached again from another constructor is not
     * given a second extra parameter.
     */
    private Set _changedSignatures = new HashSet();
    private SplitClassData _data;

    /**
     * Name of the field that partition 1 gets and that split accesses are routed through; an
     * access to a field of this name is never itself redirected.
     */
    private static String PARTITION2_FIELD = "_partition2";

    /**
     * Only stores the data and prints it; no class is loaded until prepare.
     */
    public SplitClass(final SplitClassData data) {
        System.out.println(data);
        _data = data;
    }

    /**
     * Matches every declared field of the original class against the requested pairs and returns
     * false, leaving _fieldsToSplit unset, when nothing matches or when every field matches. For
     * example, a class with fields a, b and c and requests for b and z splits only b, while
     * requests for a, b and c are refused.
     */
    public boolean prepare() {

        _secure = _data.isSecure();

        _origJavaClass = Utility.getJavaClass(_data.getOrigClassName());
        _isBaseClass = Utility.isSystemClass(_origJavaClass.getSuperclassName());

        Field[] allFields = _origJavaClass.getFields();
        _fieldsToSplitNameAndType = _data.getFields();

        Set fieldsToSplit = new HashSet();

        // check if this fields exist really.
        for(int i = 0; i < allFields.length; i++) {
            Field f = allFields[i];
            // Fields are compared by name and descriptor together, so a requested name with a
            // different type does not match.
            NameAndType nat = new NameAndType(f.getName(), f.getSignature());
            if(_fieldsToSplitNameAndType.contains(nat)) {
                fieldsToSplit.add(f);
            }
        }

        if(fieldsToSplit.isEmpty() || fieldsToSplit.size() == allFields.length) {
            return false;
        } else {
            _fieldsToSplit = (Field[])fieldsToSplit.toArray(new Field[0]);
            return true;
        }
    }

    /**
     * Reads state that prepare sets, so prepare must have returned true first. With a
     * bidirectional split no partition classes are written and only the rest of the compilation
     * unit is rewritten; otherwise both partition classes are dumped before the other classes.
     */
    public void proceed() {

        if(!_data.isBidirectional()) {
            if(_secure) {
                createSecurePrimaryPartitionClass();
                createSecureSecondaryPartitionClass();
            } else {
                createPrimaryPartitionClass();
                createSecondaryPartitionClass();
            }
        }
        processCompilationUnit();
    }

    /**
     * Rewrites every other class of the compilation unit to use the partition classes. Each is
     * written to its name with dots as slashes plus .class, relative to the working directory. A
     * failed write stops the run.
     */
    private void processCompilationUnit() {
        Set compilationUnit = _data.getCompilationUnit();
        for(Iterator it = compilationUnit.iterator(); it.hasNext(); ) {
            String className = (String)it.next();
            // The split class itself is skipped, since the create methods write its replacements.
            if(_origJavaClass.getClassName().equals(className)) {
                continue;
            }
            String splitClassName = _origJavaClass.getClassName();
            JavaClass javaClass = Utility.getJavaClass(className);
            ClassGen cg = new ClassGen(javaClass);
            ConstantPoolGen cpg = cg.getConstantPool();
            Method[] methods = javaClass.getMethods();

            for(int i = 0; i < methods.length; i ++) {
                MethodGen mg = new MethodGen(methods[i], className, cpg);
                // Abstract and native methods have no code to patch, but they are still rebuilt
                // and put back unchanged.
                if(! (mg.isAbstract() || mg.isNative())) {
                    // Other classes always take the direct route through _partition2, even in
                    // secure mode; then creations of the split class become partition 1 creations
                    // paired with a fresh partition 2.
                    addFieldAccessIndirection(mg, cpg, splitClassName, _fieldsToSplitNameAndType, false);
                    replaceConstructors(mg, cpg, splitClassName);
                }
                methods[i] = mg.getMethod();
            }

            cg.setMethods(methods);
            // Renaming runs last because both patches above still find references under the
            // original name; it then maps that name to partition 1 throughout this class's pool.
            replaceConstantPool(cg, splitClassName, nPartitionClassName(splitClassName, 1));
            javaClass = cg.getJavaClass();
            javaClass.setConstantPool(cpg.getFinalConstantPool());
            try {
                // For example, class a.b.C is written to a/b/C.class relative to the working
                // directory.
                String classFileName = className.replace('.', '/') + ".class";
                System.out.println("dumping class to " + classFileName);
                javaClass.dump(classFileName);
            } catch(java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /**
     * Builds partition 1 from a copy of the original renamed to the partition 1 name: split fields
     * are dropped, _partition2 is added, non-private constructors gain a trailing partition 2
     * parameter, split accesses go through _partition2, and creations of the original are
     * rewritten. The order matters, because the middle passes match references by the original
     * name, which only the final replaceConstantPool changes.
     */
    private void createPrimaryPartitionClass() {

        ClassGen cg = new ClassGen(_origJavaClass);
        String className = cg.getClassName();
        String newClassName = nPartitionClassName(className, 1);

        cg.setClassName(newClassName);
        ConstantPoolGen cpg = cg.getConstantPool();

        // remove fields
        for(int i = 0; i < _fieldsToSplit.length; i ++) {
            Field f = _fieldsToSplit[i];
            cg.removeField(f);
        }

        // add _partition2 field

        String partition2ClassName = nPartitionClassName(className, 2);
        ObjectType partition2Type = new ObjectType(partition2ClassName);
        // Public so code outside partition 1 can reach partition 2 through it; transient on
        // request, which keeps the partition 2 object out of partition 1's default serialized
        // form.
        int accessFlags = Constants.ACC_PUBLIC;
        if(_data.isTransient()) {
            accessFlags |= Constants.ACC_TRANSIENT;
        }

        FieldGen fieldGen =
            new FieldGen(accessFlags,
                         partition2Type,
                         PARTITION2_FIELD,
                         cpg);
        cg.addField(fieldGen.getField());

        // in constructors, add Partition2 type parameter
        Method[] methods = cg.getMethods();
        for(int i = 0; i < methods.length; i++) {
            // Private constructors keep their descriptor; only the others gain the partition 2
            // parameter.
            if(methods[i].getName().equals("<init>")
               &&
               !methods[i].isPrivate()) {
                MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);
                changeConstructor(mg, cpg, partition2ClassName);
                methods[i] = mg.getMethod();
            }
        }
        cg.setMethods(methods);

        // now replace all field accesses to direct accesses to partition 2

        methods = cg.getMethods();
        // Direct mode: each split GETFIELD or PUTFIELD becomes an access on the partition 2 object
        // fetched from _partition2.
        for(int i = 0; i < methods.length; i ++) {

            MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);

            // do field access replacement here
            addFieldAccessIndirection(mg, cpg, className, _fieldsToSplitNameAndType,
                                      false);
            methods[i] = mg.getMethod();
        }
        cg.setMethods(methods);

        // now replace all <init> calls with new partition
        // abstraction classes.
        methods = cg.getMethods();
        // Creations of the original class inside partition 1's own code are also paired with a new
        // partition 2 object.
        for(int i = 0; i < methods.length; i ++) {
            MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);
            replaceConstructors(mg, cpg, className);
            methods[i] = mg.getMethod();
        }
        cg.setMethods(methods);

        // finally replace constant pool entries
        replaceConstantPool(cg, className, newClassName);

        JavaClass javaClass = cg.getJavaClass();
        javaClass.setConstantPool(cpg.getFinalConstantPool());
        try {
            String classFileName = newClassName.replace('.', '/') + ".class";
            System.out.println("dumping class to " + classFileName);
            javaClass.dump(classFileName);
        } catch(java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Writes partition 2 as a class extending Object, with only a public no-argument constructor
     * and one instance field per split field, same name and type. The class has only ACC_SUPER, so
     * it has package access, and it carries no other code because partition 1 reads and writes
     * these fields directly.
     */
    private void createSecondaryPartitionClass() {

        // secondary partition is simple, you just need to create
        // a new class with the fields which needs to be moved over.
        // nothing else goes in.

        // for translation's convenience,
        // I create a bogus sourcefile field.
        String newClassName = nPartitionClassName(_origJavaClass.getClassName(), 2);
        ClassGen cg = new ClassGen(newClassName,
                                   "java.lang.Object",
                                   newClassName + ".java",
                                   Constants.ACC_SUPER,
                                   new String[0] // no interfaces
                                   );
        ConstantPoolGen cpg = cg.getConstantPool();
        InstructionFactory factory = new InstructionFactory(cg, cpg);
        InstructionList il = new InstructionList();

        // let's just create a bogus constructor
        // which just calls Object constructor
        // for type checking convenience

        MethodGen method =
            new MethodGen(Constants.ACC_PUBLIC,     // access flags
                          Type.VOID,                // return type
                          Type.NO_ARGS,             // arguments
                          new String[0],     // arg names
                          "<init>", newClassName, il, cpg);


        // The constructor loads this from slot 0 and calls Object's constructor, which every
        // constructor must do before returning.
        il.append(InstructionFactory.createLoad(Type.OBJECT, 0));
        il.append(factory.createInvoke("java.lang.Object",
                                       "<init>",
                                       Type.VOID, Type.NO_ARGS,
                                       Constants.INVOKESPECIAL));
        il.append(InstructionFactory.createReturn(Type.VOID));

        // Max stack and locals are computed from the finished list, so all instructions must be
        // appended first.
        method.setMaxStack();
        method.setMaxLocals();
        cg.addMethod(method.getMethod());
        il.dispose(); // allow instructions to be garbage-collected

        for(int i = 0; i < _fieldsToSplit.length; i ++) {
            // Access flags 0 give package access; original modifiers such as static or final are
            // not carried over.
            FieldGen field = new FieldGen(0,
                                          Type.getType(_fieldsToSplit[i].getSignature()),
                                          _fieldsToSplit[i].getName(),
                                          cpg);
            cg.addField(field.getField());
        }

        try {
            String classFileName = newClassName.replace('.', '/') + ".class";
            System.out.println("dumping class to " + classFileName);
            cg.getJavaClass().dump(classFileName);
        } catch(java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }


    //////////////////////////////////////////////////////////
    //////////////////// SECURE VERSION /////////////////////
    /////////////////////////////////////////////////////////

    private void createSecurePrimaryPartitionClass() {

        // Same start as createPrimaryPartitionClass, but split accesses become calls to partition
        // 2's static get$$ and set$$ methods that pass partition 1's static _key, and partition 1
        // gets that private static _key plus a public static setKey to receive it. Constructor
        // creations are rewritten before the accessor pass here, the reverse of the plain variant.
        ClassGen cg = new ClassGen(_origJavaClass);
        String className = cg.getClassName();
        String newClassName = nPartitionClassName(className, 1);

        cg.setClassName(newClassName);
        ConstantPoolGen cpg = cg.getConstantPool();

        // remove fields
        for(int i = 0; i < _fieldsToSplit.length; i ++) {
            Field f = _fieldsToSplit[i];
            cg.removeField(f);
        }

        // add _partition2 field

        String partition2ClassName = nPartitionClassName(className, 2);
        ObjectType partition2Type = new ObjectType(partition2ClassName);
        int accessFlags = Constants.ACC_PUBLIC;
        if(_data.isTransient()) {
            accessFlags |= Constants.ACC_TRANSIENT;
        }

        FieldGen fieldGen =
            new FieldGen(accessFlags,
                         partition2Type,
                         PARTITION2_FIELD,
                         cpg);
        cg.addField(fieldGen.getField());

        // in constructors, add Partition2 type parameter
        Method[] methods = cg.getMethods();
        for(int i = 0; i < methods.length; i++) {
            if(methods[i].getName().equals("<init>")
               &&
               !methods[i].isPrivate()) {
                MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);
                changeConstructor(mg, cpg, partition2ClassName);
                methods[i] = mg.getMethod();
            }
        }
        cg.setMethods(methods);

        // now replace all <init> calls with new partition
        // abstraction classes.
        methods = cg.getMethods();
        for(int i = 0; i < methods.length; i ++) {
            MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);
            replaceConstructors(mg, cpg, className);
            methods[i] = mg.getMethod();
        }
        cg.setMethods(methods);

        // add _key field
        // add setKey method.
        FieldGen field = new FieldGen(Constants.ACC_PRIVATE | Constants.ACC_STATIC,
                                      new ObjectType("java.lang.Object"),
                                      "_key",
                                      cpg);
        cg.addField(field.getField());

        InstructionFactory factory = new InstructionFactory(cg, cpg);
        // The factory is built on this class's generator, so setKey's field reference is added to
        // partition 1's pool.
        cg.addMethod(createSetKeyMethod(newClassName, factory, cpg));

        // now replace all accesses to the split fields
        // with setter/getter method calls on partition 2.
        methods = cg.getMethods();
        // Secure mode: each split access becomes GETSTATIC _key followed by an INVOKESTATIC of the
        // matching accessor on partition 2.
        for(int i = 0; i < methods.length; i ++) {

            MethodGen mg = new MethodGen(methods[i], cg.getClassName(), cpg);

            // do field access replacement here
            addFieldAccessIndirection(mg, cpg, className, _fieldsToSplitNameAndType,
                                      true);
            methods[i] = mg.getMethod();
        }
        cg.setMethods(methods);

        // finally replace constant pool entries
        replaceConstantPool(cg, className, newClassName);

        try {
            String classFileName = newClassName.replace('.', '/') + ".class";
            System.out.println("dumping class to " + classFileName);
            cg.getJavaClass().dump(classFileName);
        } catch(java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Builds public static void setKey(Object) on className, storing its argument into className's
     * static _key; partition 2's static initialiser calls it so that both classes hold the same
     * key object. Being static, the method finds its argument in slot 0.
     */
    private Method createSetKeyMethod(String className, InstructionFactory factory, ConstantPoolGen cpg) {

        InstructionList il = new InstructionList();
        MethodGen mg = new MethodGen(Constants.ACC_STATIC | Constants.ACC_PUBLIC, // access flags
                                     Type.VOID,   // return type
                                     new Type[] {Type.OBJECT}, // argument type
                                     new String[] { "arg0" }, // arg names
                                     "setKey", className, il, cpg);

        il.append(InstructionFactory.createLoad(Type.OBJECT, 0));
        il.append(factory.createFieldAccess(className,
                                            "_key",
                                            Type.OBJECT,
                                            Constants.PUTSTATIC));
        il.append(InstructionFactory.createReturn(Type.VOID));
        mg.setMaxStack();
        mg.setMaxLocals();
        return mg.getMethod();
    }

    /**
     * Like createSecondaryPartitionClass, but the moved fields keep their original access flags,
     * and the class also gets a private static _key, a static initialiser that creates the key and
     * hands it to partition 1, and a static getter and setter per split field that check the key
     * before touching the field.
     */
    private void createSecureSecondaryPartitionClass() {

        // secondary partition is simple, you just need to create
        // a new class with the fields which needs to be moved over.
        // nothing else goes in.

        // for translation's convenience,
        // I create a bogus sourcefile field.
        String newClassName = nPartitionClassName(_origJavaClass.getClassName(), 2);
        ClassGen cg = new ClassGen(newClassName,
                                   "java.lang.Object",
                                   newClassName + ".java",
                                   Constants.ACC_SUPER,
                                   new String[0] // no interfaces
                                   );
        ConstantPoolGen cpg = cg.getConstantPool();
        InstructionFactory factory = new InstructionFactory(cg, cpg);
        InstructionList il = new InstructionList();

        // let's just create a bogus constructor
        // which just calls Object constructor
        // for type checking convenience

        MethodGen method =
            new MethodGen(Constants.ACC_PUBLIC,     // access flags
                          Type.VOID,                // return type
                          Type.NO_ARGS,             // arguments
                          new String[0],     // arg names
                          "<init>", newClassName, il, cpg);


        il.append(InstructionFactory.createLoad(Type.OBJECT, 0));
        il.append(factory.createInvoke("java.lang.Object",
                                       "<init>",
                                       Type.VOID, Type.NO_ARGS,
                                       Constants.INVOKESPECIAL));
        il.append(InstructionFactory.createReturn(Type.VOID));

        method.setMaxStack();
        method.setMaxLocals();
        cg.addMethod(method.getMethod());
        il.dispose(); // allow instructions to be garbage-collected

        for(int i = 0; i < _fieldsToSplit.length; i ++) {
            // Original flags are copied, including private; the accessors live in partition 2
            // itself, so they can still reach private fields.
            FieldGen field = new FieldGen(_fieldsToSplit[i].getAccessFlags(),
                                          Type.getType(_fieldsToSplit[i].getSignature()),
                                          _fieldsToSplit[i].getName(),
                                          cpg);
            cg.addField(field.getField());
        }

        // add _key field
        FieldGen field = new FieldGen(Constants.ACC_PRIVATE | Constants.ACC_STATIC,
                                      new ObjectType("java.lang.Object"),
                                      "_key",
                                      cpg);
        cg.addField(field.getField());

        // add <clinit> method
        Method clinit = createClinitMethod(_origJavaClass.getClassName(), factory, cpg);
        cg.addMethod(clinit);

        // add setter/getter methods for accessing to the
        // variables in the secondary partition class.
        String partition1ClassName = nPartitionClassName(_origJavaClass.getClassName(), 1);
        String partition2ClassName = nPartitionClassName(_origJavaClass.getClassName(), 2);
        // Partition 1 is the first parameter type of each accessor and the owner of the
        // _partition2 field they read.
        createSetterGetterMethods(partition1ClassName, partition2ClassName, cg, factory);


        try {
            String classFileName = newClassName.replace('.', '/') + ".class";
            System.out.println("dumping class to " + classFileName);
            cg.getJavaClass().dump(classFileName);
        } catch(java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // <clinit>() V
    // 0:   new #15; //class java/lang/Object
    // 3:   dup
    // 4:   invokespecial #18; //Method java/lang/Object."<init>":()V
    // 7:   putstatic #9; //Field _key:Ljava/lang/Object;
    // 10:  getstatic #9; //Field _key:Ljava/lang/Object;
    // 13:  invokestatic #24; //Method X__Partition1.setKey:(Ljava/lang/Object;)V
    // 16:  return
    private Method createClinitMethod(String origClassName,
                                      InstructionFactory factory,
                                      ConstantPoolGen cpg) {

        // Creates a fresh Object as the key, stores it in partition 2's _key, reads it back and
        // passes it to partition 1's setKey, so once partition 2 is initialised both static fields
        // refer to the same object.
        String partition1ClassName = nPartitionClassName(origClassName, 1);
        String partition2ClassName = nPartitionClassName(origClassName, 2);

        InstructionList il = new InstructionList();
        // Only ACC_STATIC, as a class initialiser named <clinit> takes no arguments and returns
        // void.
        MethodGen mg = new MethodGen(Constants.ACC_STATIC, // access flags
                                     Type.VOID,   // return type
                                     Type.NO_ARGS, // argument type
                                     new String[0], // arg names
                                     "<clinit>", partition2ClassName, il, cpg);

        il.append(factory.createNew("java.lang.Object"));
        // DUP keeps one reference after the constructor call consumes the other, for the PUTSTATIC
        // that follows.
        il.append(new DUP());
        il.append(factory.createInvoke("java.lang.Object",
                                       "<init>",
                                       Type.VOID, Type.NO_ARGS,
                                       Constants.INVOKESPECIAL));
        il.append(factory.createFieldAccess(partition2ClassName,
                                            "_key",
                                            Type.OBJECT,
                                            Constants.PUTSTATIC));

        // Reading the field back leaves the key on the stack as setKey's single argument.
        il.append(factory.createFieldAccess(partition2ClassName,
                                            "_key",
                                            Type.OBJECT,
                                            Constants.GETSTATIC));

        il.append(factory.createInvoke(partition1ClassName,
                                       "setKey",
                                       Type.VOID, new Type[] { Type.OBJECT },
                                       Constants.INVOKESTATIC));

        il.append(InstructionFactory.createReturn(Type.VOID));
        mg.setMaxStack();
        mg.setMaxLocals();
        return mg.getMethod();
    }

    /**
     * Adds one set$$ and one get$$ static method to partition 2 per split field. Their names and
     * descriptors must match the Methodrefs that addFieldAccessIndirection builds in secure mode:
     * for an int field count, set$$count takes partition 1, an int and an Object and returns void,
     * and get$$count takes partition 1 and an Object and returns int.
     */
    private void createSetterGetterMethods(String partition1ClassName,
                                           String partition2ClassName,
                                           ClassGen cg,
                                           InstructionFactory factory) {
        // create setter/getter methods.
        ConstantPoolGen cpg = cg.getConstantPool();
        for(int i = 0; i < _fieldsToSplit.length; i ++) {
            Field f = _fieldsToSplit[i];
            cg.addMethod(createSetterMethod(partition1ClassName, partition2ClassName, f, factory, cpg));
            cg.addMethod(createGetterMethod(partition1ClassName, partition2ClassName, f, factory, cpg));
        }
    }

    // static void set$$<field>(arg0, arg1, arg2):
    //   if (arg2 != _key) throw new IllegalAccessError();
    //   arg0._partition2.<field> = arg1;
    private Method createSetterMethod(String partition1ClassName,
                                      String partition2ClassName,
                                      Field field,
                                      InstructionFactory factory,
                                      ConstantPoolGen cpg) {
        // Argument slots are 0 for the partition 1 object, 1 for the value, then the key; as a
        // static method it has no this.
        InstructionList il = new InstructionList();
        Type fieldType = Type.getType(field.getSignature());
        MethodGen mg = new MethodGen(Constants.ACC_STATIC | Constants.ACC_PUBLIC, // access flags
                                     Type.VOID,   // return type
                                     new Type[] { new ObjectType(partition1ClassName),
                                                  fieldType,
                                                  Type.OBJECT }, // argument type
                                     new String[] { "arg0", "arg1", "arg2" }, // arg names
                                     "set$$"+field.getName(), partition2ClassName, il, cpg);

        // the key follows the value, which takes two slots for long/double
        BranchInstruction if_acmpeq =
            createCheckKeyPrologue(partition2ClassName, 1 + fieldType.getSize(), factory, il);

        // The handle of the first body instruction is kept so the key check's branch can be
        // pointed past the throw once the body exists.
        InstructionHandle ih = il.append(InstructionFactory.createLoad(Type.OBJECT, 0));
        il.append(factory.createFieldAccess(partition1ClassName,
                                            PARTITION2_FIELD,
                                            new ObjectType(partition2ClassName),
                                            Constants.GETFIELD));

        // createLoad picks the load opcode from the field type, e.g. LLOAD for a long, so the
        // value reaches PUTFIELD with the right width.
        il.append(InstructionFactory.createLoad(fieldType, 1));
        il.append(factory.createFieldAccess(partition2ClassName,
                                            field.getName(),
                                            fieldType,
                                            Constants.PUTFIELD));

        il.append(InstructionFactory.createReturn(Type.VOID));

        // Set only now because the target did not exist when the prologue was built; with a
        // matching key control reaches the body, otherwise it falls into the throw.
        if_acmpeq.setTarget(ih);

        mg.setMaxStack();
        mg.setMaxLocals();
        return mg.getMethod();
    }

    // static <type> get$$<field>(arg0, arg1):
    //   if (arg1 != _key) throw new IllegalAccessError();
    //   return arg0._partition2.<field>;

    private Method createGetterMethod(String partition1ClassName,
                                      String partition2ClassName,
                                      Field field,
                                      InstructionFactory factory,
                                      ConstantPoolGen cpg) {
        InstructionList il = new InstructionList();
        Type fieldType = Type.getType(field.getSignature());
        MethodGen mg = new MethodGen(Constants.ACC_STATIC | Constants.ACC_PUBLIC, // access flags
                                     fieldType,   // return type
                                     new Type[] { new ObjectType(partition1ClassName),
                                                  Type.OBJECT }, // argument type
                                     new String[] { "arg0", "arg1" }, // arg names
                                     "get$$"+field.getName(), partition2ClassName, il, cpg);

        // With partition 1 in slot 0 and the key in slot 1, the getter checks slot 1 whatever the
        // field type, since the value is returned rather than passed in.
        BranchInstruction if_acmpeq =
            createCheckKeyPrologue(partition2ClassName, 1, factory, il);

        InstructionHandle ih = il.append(InstructionFactory.createLoad(Type.OBJECT, 0));
        il.append(factory.createFieldAccess(partition1ClassName,
                                            PARTITION2_FIELD,
                                            new ObjectType(partition2ClassName),
                                            Constants.GETFIELD));

        il.append(factory.createFieldAccess(partition2ClassName,
                                            field.getName(),
                                            fieldType,
                                            Constants.GETFIELD));

        // The return opcode follows the field type, so a long field returns with LRETURN.
        il.append(InstructionFactory.createReturn(fieldType));

        if_acmpeq.setTarget(ih);

        mg.setMaxStack();
        mg.setMaxLocals();
        return mg.getMethod();
    }

    // if (<local keySlot> != _key) {
    //     throw new java.lang.IllegalAccessError();
    // }
    // returns the if_acmpeq branch, whose target the caller sets.
    private BranchInstruction createCheckKeyPrologue(String className,
                                                     int keySlot,
                                                     InstructionFactory factory,
                                                     InstructionList il) {

        // IF_ACMPEQ compares references, so only the very key object passes; an equal but distinct
        // object falls through to the throw. For a double setter keySlot is 3: slot 0 holds
        // partition 1 and slots 1 and 2 hold the double.
        il.append(InstructionFactory.createLoad(Type.OBJECT, keySlot));
        il.append(factory.createFieldAccess(className,
                                            "_key",
                                            Type.OBJECT,
                                            Constants.GETSTATIC));

        // Created with no target; the caller must set it to the first body instruction before
        // building the method.
        BranchInstruction if_acmpeq =
            InstructionFactory.createBranchInstruction(Constants.IF_ACMPEQ, null);
        il.append(if_acmpeq);
        // NEW, DUP and INVOKESPECIAL build an IllegalAccessError with no message, and ATHROW
        // throws it.
        il.append(factory.createNew("java.lang.IllegalAccessError"));
        il.append(new DUP());
        il.append(factory.createInvoke("java.lang.IllegalAccessError", "<init>",
                                       Type.VOID, Type.NO_ARGS,
                                       Constants.INVOKESPECIAL));
        il.append(new ATHROW());

        return if_acmpeq;
    }

    /**
     * Appends a partition 2 parameter to the given constructor and threads it through: the first
     * qualifying INVOKESPECIAL gets a descriptor with one more class parameter and is preceded by
     * a load of the new argument, and for a base class that argument is also stored into
     * _partition2 after the call the scan stopped at. The Methodref constant is edited in the
     * pool, so every instruction using it sees the new descriptor.
     */
    private void changeConstructor(MethodGen mg,
                                   ConstantPoolGen cpg,
                                   String partition2ClassName) {
        InstructionList il = mg.getInstructionList();
        InstructionHandle[] ihs = il.getInstructionHandles();
        int i;

        // sig first holds this constructor's descriptor and is later overwritten with the
        // descriptor of each INVOKESPECIAL examined.
        String sig = mg.getSignature();
        String className = mg.getClassName();
        Type[] argTypes = mg.getArgumentTypes();

        // first change signature
        // add one parameter

        Type[] newArgTypes = new Type[argTypes.length + 1];
        // The new parameter goes last, so the slots of the existing parameters are unchanged and
        // the body's loads stay valid.
        newArgTypes[newArgTypes.length - 1] = new ObjectType(partition2ClassName);
        System.arraycopy(argTypes, 0, newArgTypes, 0, argTypes.length);

        mg.setArgumentTypes(newArgTypes);

        // second, change <init> calls in <init>

        // create a local variable for partition2
        // in the partition1 <init> method.

        // slot offset calculation
        int partition2ArgSlot = 0;
        // Slot of the new parameter is the width sum of the old parameters plus one for this; for
        // (int, long, String) that is 1 + 2 + 1 = 4, then slot 5.
        for(i = 0; i < argTypes.length; i++) {
            if(argTypes[i].equals(Type.LONG) ||
               argTypes[i].equals(Type.DOUBLE)) {
                partition2ArgSlot+=2;
            } else {
                partition2ArgSlot++;
            }
        }
        partition2ArgSlot++; // slot 0 holds this
        // Recorded as a local named partition2 spanning the whole list, at the parameter slot just
        // computed.
        mg.addLocalVariable("partition2", new ObjectType(partition2ClassName),
                            partition2ArgSlot, il.getStart(), il.getEnd());

        // Scans in original order and stops at the first INVOKESPECIAL accepted below, or at the
        // superclass call in the base-class case; those that do not qualify are passed over.
        for(i = 0; i < ihs.length; i++) {
            if(ihs[i].getInstruction() instanceof INVOKESPECIAL) {
                INVOKESPECIAL invokeSpecial = (INVOKESPECIAL)ihs[i].getInstruction();

                // The cast requires the instruction's operand to be a Methodref entry.
                ConstantMethodref constMethref =
                    (ConstantMethodref)cpg.getConstant(invokeSpecial.getIndex());


                int nameAndTypeIndex = constMethref.getNameAndTypeIndex();
                ConstantNameAndType constNameAndType =
                    (ConstantNameAndType)cpg.getConstant(nameAndTypeIndex);
                int signatureIndex = constNameAndType.getSignatureIndex();
                ConstantUtf8 signatureUtf8 = (ConstantUtf8)cpg.getConstant(signatureIndex);
                sig = signatureUtf8.getBytes();

                // Pool class names use slashes; they are turned to dots to compare with the
                // generator's dotted class name.
                ConstantClass constClass = (ConstantClass)cpg.getConstant(constMethref.getClassIndex());
                ConstantUtf8 methClassNameUtf8 = (ConstantUtf8)cpg.getConstant(constClass.getNameIndex());
                String methClassName = methClassNameUtf8.getBytes().replace('/', '.');

                boolean isThisConstrCall = methClassName.equals(className);
                boolean boundsToThis = false;

                // Object is treated as always qualifying; any other owner is tested with
                // Utility.isAssignableFrom against this class.
                if(methClassName.equals("java.lang.Object")) {
                    boundsToThis = true;
                } else {
                    boundsToThis = Utility.isAssignableFrom(methClassName, className);
                }
                // Qualifies when the owner passed that test, except that for a base class only a
                // call whose owner is this class itself qualifies; a base class's superclass call
                // goes to the else branch.
                if(boundsToThis && !(_isBaseClass &&
                                     !isThisConstrCall)) {

                    // Checked against descriptors already produced, so a Methodref rewritten for
                    // an earlier constructor keeps its single extra parameter and only gets the
                    // load below.
                    if(!_changedSignatures.contains(sig)) {

                        String paramClass;

                        // The extra parameter type is this class for a call to its own
                        // constructor, otherwise the first entry of Utility.getSuperclasses for
                        // this class.
                        if(isThisConstrCall) {
                            paramClass = className;
                        } else {
                            // otherwise use the first superclass.
                            Object[] superClasses = Utility.getSuperclasses(className);
                            paramClass = (String)superClasses[0];
                        }

                        paramClass = paramClass.replace('.', '/');
                        paramClass = "L" + paramClass + ";";

                        StringBuffer sb = new StringBuffer(sig);
                        // For descriptor (I)V and parameter class a.B this gives (ILa/B;)V.
                        sb.insert(sig.indexOf(')'), paramClass);

                        String newSig = sb.toString();

                        int newNameAndTypeIndex = cpg.addNameAndType("<init>", newSig);
                        constMethref.setNameAndTypeIndex(newNameAndTypeIndex);

                        _changedSignatures.add(newSig);
                    }
                    // The load goes right before the call, so the partition 2 argument is the last
                    // value pushed, matching the descriptor's new last parameter.
                    il.insert(ihs[i], new ALOAD(partition2ArgSlot));
                    break;

                } else if(_isBaseClass && boundsToThis) {

                    // this means we hit the super's constructor call
                    //
                    // in this case, we need to set partition 1's partition2
                    // field.

                    break;
                }
            }
        }

        // THIS PASS IS ONLY FOR CONSTRUCTING CLASS WHICH ARE TO INHERIT
        // BASE CLASS WHOSE SUBCLASSES SPLIT THEIR FIELDS TO A NEW PARTITION.
        // AS OPPOSED TO STANDARD EMBEDDING CLASSES.

        if(_isBaseClass) {
            // this is because we hit super or this call.
            // as in both cases, we have to assign partition2 to
            // the field _partition2.

            InstructionList patch = new InstructionList();

            // Builds this._partition2 = partition 2 argument, using the Fieldref owned by this
            // class.
            patch.append(new ALOAD(0));
            patch.append(new ALOAD(partition2ArgSlot));
            patch.append(new PUTFIELD(getPartition2FieldIdx(cpg, className, partition2ClassName)));

            // Inserting before ihs[i+1] places the store right after the call the scan broke at,
            // once this is initialised; it relies on i being that call's index and not the last
            // handle.
            il.insert(ihs[i+1], patch);
        }

        // Recomputed because the inserted loads raise the stack depth.
        mg.setMaxStack();
        mg.setMaxLocals();
    }

    /**
     * Returns the pool index of the Fieldref className._partition2 typed as partition 2, adding it
     * only when lookup reports -1, so repeated calls share one entry. For a partition 2 name x.Y
     * the descriptor is Lx/Y;.
     */
    private static int getPartition2FieldIdx(ConstantPoolGen cpg,
                                             String className,
                                             String partition2ClassName) {
        String partition2Sig = "L" + partition2ClassName.replace('.', '/') + ";";

        int partition2FieldIdx = cpg.lookupFieldref(className, PARTITION2_FIELD, partition2Sig);
        if(-1 == partition2FieldIdx) {
            partition2FieldIdx = cpg.addFieldref(className, PARTITION2_FIELD, partition2Sig);
        }
        return partition2FieldIdx;
    }

    /**
     * Rewrites each GETFIELD or PUTFIELD in mg whose owner is origClassName and whose field is a
     * requested pair, so it acts on the partition 2 object: either directly, fetching _partition2
     * from the target and accessing partition 2's field, or through partition 2's static accessors
     * with the key. Handles are read once up front, so inserted patches are never rescanned, and
     * static field instructions are left as they are.
     */
    public static void addFieldAccessIndirection(MethodGen mg,
                                                 ConstantPoolGen cpg,
                                                 String origClassName,
                                                 Set fieldsToSplitNameAndType,
                                                 boolean useSetterGetterMethods
                                                 ) {
        InstructionList il = mg.getInstructionList();
        InstructionHandle[] ihs = il.getInstructionHandles();

        String className = mg.getClassName();

        // first, figure out all the
        // GETFIELD/PUTFIELD which accesses fields
        // which belongs to the fields to be split out

        String partition1ClassName = nPartitionClassName(origClassName, 1);
        String partition2ClassName = nPartitionClassName(origClassName, 2);

        String fieldClassName;
        boolean insertIndirection = false;
        // The _partition2 Fieldref is owned by the split class, which replaceConstantPool renames
        // to partition 1. It is looked up or added once, before the scan.
        int partition2FieldIdx = getPartition2FieldIdx(cpg, origClassName, partition2ClassName);

        for(int i = 0; i < ihs.length; i ++) {
            Instruction instruction = ihs[i].getInstruction();
            boolean isGetField, isPutField, isGetStatic, isPutStatic;
            isGetField = instruction instanceof GETFIELD;
            isPutField = instruction instanceof PUTFIELD;
            isGetStatic = instruction instanceof GETSTATIC;
            isPutStatic = instruction instanceof PUTSTATIC;

            if(isGetField || isPutField) {

                FieldInstruction fieldInstruction = (FieldInstruction)instruction;
                fieldClassName = fieldInstruction.getClassName(cpg);
                String fieldName = fieldInstruction.getFieldName(cpg);
                String fieldSig = fieldInstruction.getSignature(cpg);

                NameAndType nat = new NameAndType(fieldName, fieldSig);

                // Only the original owner counts; an access written against another owner or
                // against _partition2 itself is not touched.
                if(fieldClassName.equals(origClassName)
                   &&
                   !fieldName.equals(PARTITION2_FIELD)) {

                    int newFieldIndex;
                    if(fieldsToSplitNameAndType.contains(nat)) {
                        // this must be put or get instruction
                        newFieldIndex = cpg.addFieldref(partition2ClassName, fieldName, fieldSig);
                        insertIndirection = true;
                    } else {
                        // add as it is
                        newFieldIndex = cpg.addFieldref(className, fieldName, fieldSig);
                    }

                    if(insertIndirection) {

                        // if useSetterGetterMethods is set true,
                        // you do not have to make this field access
                        // to direct accesses, but you can replace indirect access
                        // to accesses thru setter/getter methods.

                        if(useSetterGetterMethods) {
                            // These descriptors must match the accessors that createSetterMethod
                            // and createGetterMethod add; for a long field n and partition 1 named
                            // x.Y the getter is (Lx/Y;Ljava/lang/Object;)J.
                            int setterOrGetterIdx = -1;
                            String partition1Sig = "L" + partition1ClassName.replace('.', '/') + ";";

                            if(instruction.getOpcode() == Constants.GETFIELD) {
                                setterOrGetterIdx = cpg.addMethodref(partition2ClassName,
                                                                     "get$$" + fieldName,
                                                                     "("+partition1Sig+"Ljava/lang/Object;)"+fieldSig);
                            } else if(instruction.getOpcode() == Constants.PUTFIELD) {
                                setterOrGetterIdx = cpg.addMethodref(partition2ClassName,
                                                                     "set$$" + fieldName,
                                                                     "("+partition1Sig + fieldSig+"Ljava/lang/Object;)V");
                            }

                            InstructionList patch = new InstructionList();
                            // The key comes from the static _key of the method's own class and is
                            // pushed last, after the target and any value, as the accessors' final
                            // argument.
                            GETSTATIC getKey = new GETSTATIC(cpg.addFieldref(className,
                                                                             "_key",
                                                                             "Ljava/lang/Object;"));
                            patch.append(getKey);

                            // The patch goes before the handle and then the handle's instruction
                            // is swapped for the call, so the access becomes GETSTATIC _key then
                            // INVOKESTATIC; for a GETFIELD the stack goes from [target] to
                            // [target, key] to [value].
                            il.insert(ihs[i], patch);

                            INVOKESTATIC setterOrGetter = new INVOKESTATIC(setterOrGetterIdx);
                            ihs[i].setInstruction(setterOrGetter);

                        } else {
                            // Direct route: the original instruction now names partition 2's
                            // field, and the patch before it turns the partition 1 target on the
                            // stack into the partition 2 object.
                            fieldInstruction.setIndex(newFieldIndex);

                            if(instruction.getOpcode() == Constants.GETFIELD) {
                                // For a read the target is on top, so one GETFIELD of _partition2
                                // replaces it: [p1] becomes [p2], then the access reads p2's
                                // field.
                                il.insert(ihs[i], new GETFIELD(partition2FieldIdx));
                            } else if(instruction.getOpcode() == Constants.PUTFIELD) {

                                // the stack now holds the target object and the value on top of it.
                                // the patch goes just before the field accessor: it extracts
                                // partition2 from the target object beneath the value.
                                InstructionList patch = new InstructionList();

                                // now there are two cases here.
                                // First, in case we are putting field with LONG or DOUBLE value
                                // swap does not work. so we perform DUP2_X1, POP2, GETFIELD, DUP_X2, POP sequence
                                // to get target object into the deep position of stack.

                                // Second, in case we are putting other than LONG or DOUBLE
                                // we perform simple swap.

                                // see JVM spec table for swap operand stack semantics.

                                Type fieldType = fieldInstruction.getFieldType(cpg);
                                // Wide case, stack bottom to top: [p1, v] DUP2_X1 gives [v, p1,
                                // v], POP2 gives [v, p1], GETFIELD gives [v, p2], DUP_X2 gives
                                // [p2, v, p2], POP gives [p2, v], ready for PUTFIELD.
                                if((fieldType == Type.DOUBLE) ||
                                   (fieldType == Type.LONG)) {
                                    patch.append(new DUP2_X1());
                                    patch.append(new POP2());
                                    patch.append(new GETFIELD(partition2FieldIdx));
                                    patch.append(new DUP_X2());
                                    patch.append(new POP());
                                } else {
                                    // Narrow case: [p1, v] SWAP gives [v, p1], GETFIELD gives [v,
                                    // p2], SWAP gives [p2, v].
                                    patch.append(new SWAP());
                                    patch.append(new GETFIELD(partition2FieldIdx));
                                    patch.append(new SWAP());
                                }

                                il.insert(ihs[i], patch);
                                insertIndirection = false;
                            }
                        }
                        // Cleared after every matched access so the next field starts from the
                        // unsplit case.
                        insertIndirection = false;
                    }
                }
            } else if(isGetStatic || isPutStatic) {
            }
        }

        // Max stack is recomputed because patches deepen the stack; the key adds one slot, and the
        // wide sequence briefly holds the long or double value twice.
        mg.setInstructionList(il);
        mg.stripAttributes(true);
        mg.setMaxStack();
        mg.setMaxLocals();
    }

    /**
     * Pairs each construction of constructorClassName in mg with a partition 2 object: NEW of that
     * class becomes NEW of partition 1, and each INVOKESPECIAL of its <init> is preceded by code
     * that builds a partition 2 through its no-argument constructor, then is redirected to
     * partition 1's <init> with partition 2 appended to the descriptor. Names are handled in slash
     * form, so the derived partition names are slashed too.
     */
    public static void replaceConstructors(MethodGen mg,
                                    ConstantPoolGen cpg,
                                    String constructorClassName) {

        // Pool entries store class names with slashes, so the target name is converted once and
        // compared with slashed forms.
        constructorClassName = constructorClassName.replace('.', '/');

        InstructionList il = mg.getInstructionList();
        InstructionHandle[] ihs = il.getInstructionHandles();
        for(int i = 0; i < ihs.length; i++) {
            if(ihs[i].getInstruction() instanceof INVOKESPECIAL) {
                INVOKESPECIAL invoke =
                    (INVOKESPECIAL) ihs[i].getInstruction();
                if(invoke.getMethodName(cpg).equals("<init>")) {
                    String constrClassName = invoke.getClassName(cpg).replace('.', '/');

                    if(constrClassName.equals(constructorClassName)) {

                        String partition1ClassName = nPartitionClassName(constrClassName, 1);
                        String partition2ClassName = nPartitionClassName(constrClassName, 2);

                        // you need to insert constructor call
                        InstructionList patch = new InstructionList();
                        // Stack trace for new C(x): [c, c, x] becomes [c, c, x, p2] after NEW, DUP
                        // and the partition 2 constructor call, which is what the redirected call
                        // consumes.
                        patch.append(new NEW(cpg.addClass(partition2ClassName)));
                        patch.append(new DUP());
                        patch.append(new INVOKESPECIAL(cpg.addMethodref(partition2ClassName,
                                                                        "<init>",
                                                                        "()V")));
                        InstructionHandle patchStart = il.insert(ihs[i], patch);

                        String sig = invoke.getSignature(cpg);
                        // The descriptor's ')' is handed to Utility.replace together with the
                        // partition 2 descriptor plus ')', so that partition 2 comes last,
                        // matching the value the patch pushes.
                        sig = Utility.replace(sig,
                                              ")",
                                              ("L" + partition2ClassName.replace('.', '/') + ";)"));

                        // The instruction's pool index is pointed at partition 1's <init>; the old
                        // Methodref entry itself is not edited.
                        invoke.setIndex(cpg.addMethodref(partition1ClassName, "<init>", sig));

                        // jumps to the constructor call now land on the inserted code
                        if(ihs[i].hasTargeters()) {
                            // Without retargeting, a branch to the call would skip the partition 2
                            // construction and reach the call one argument short.
                            InstructionTargeter[] it = ihs[i].getTargeters();
                            for(int t = 0; t < it.length; t++) {
                                it[t].updateTarget(ihs[i], patchStart);
                            }
                        }
                    }
                }
            } else if(ihs[i].getInstruction() instanceof NEW) {
                NEW newInstr = (NEW)ihs[i].getInstruction();
                ConstantClass constClass =
                    (ConstantClass)cpg.getConstant(newInstr.getIndex());
                ConstantUtf8 nameUtf8 =
                    (ConstantUtf8)cpg.getConstant(constClass.getNameIndex());
                String name = nameUtf8.getBytes();
                // NEW is matched on the slashed name from its class entry and only its class index
                // changes, so the object gets partition 1's type for the redirected constructor
                // call.
                if(name.equals(constructorClassName)) {
                    String partition1ClassName = nPartitionClassName(constructorClassName, 1);
                    int constructorIdx = cpg.addClass(partition1ClassName);
                    newInstr.setIndex(constructorIdx);
                }
            }
        }

        // Recomputed because each patch adds two stack slots, from NEW and DUP, just before the
        // call.
        mg.setInstructionList(il);
        mg.stripAttributes(true);
        mg.setMaxLocals();
        mg.setMaxStack();
    }

    /**
     * Renames className to newClassName inside the class's pool by editing Utf8 entries through a
     * ConstUtf8Replacer keyed on the slashed old name: descriptors of field and method references,
     * names of class entries, and descriptors of the class's own methods and fields. Both names
     * arrive dotted and are converted to slashes, as the pool stores them.
     */
    public static void replaceConstantPool(ClassGen cg, String className, String newClassName) {
        // The array is indexed by pool index, so referenced entries are read straight from it; any
        // null slot fails both instanceof tests and is skipped.
        Constant[] constants = cg.getConstantPool().getConstantPool().getConstantPool();
        Map replacements = new HashMap();
        className = className.replace('.', '/');
        newClassName = newClassName.replace('.', '/');
        replacements.put(className, newClassName);
        ConstUtf8Replacer replacer = new ConstUtf8Replacer(replacements);

        for(int i = 0; i < constants.length; i++) {
            // ConstantCP covers field, method and interface method references; a field reference's
            // descriptor is a single type and goes to replaceSignature, the others to
            // replaceMethodSignature.
            if(constants[i] instanceof ConstantCP) {
                ConstantCP cp = (ConstantCP)constants[i];
                ConstantNameAndType nameAndType =
                    (ConstantNameAndType)(constants[cp.getNameAndTypeIndex()]);
                ConstantUtf8 sigUtf8 =
                    (ConstantUtf8)(constants[nameAndType.getSignatureIndex()]);

                String sig = sigUtf8.getBytes();
                if(constants[i] instanceof ConstantFieldref) {
                    sig = replacer.replaceSignature(sig);
                } else {
                    sig = replacer.replaceMethodSignature(sig);
                    ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[nameAndType.getNameIndex()];
                    String name = nameUtf8.getBytes();
                    nameUtf8.setBytes(name);
                }
                sigUtf8.setBytes(sig);
            } else if(constants[i] instanceof ConstantClass) {
                ConstantClass cc = (ConstantClass)constants[i];
                ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[cc.getNameIndex()];
                String name = nameUtf8.getBytes();
                // Class entries hold an internal class name rather than a member descriptor, so
                // they go through replaceConstant.
                name = replacer.replaceConstant(name);
                nameUtf8.setBytes(name);
            }
        }

        // The class's own methods and fields point at Utf8 entries that may not be reached through
        // any reference entry above, so their descriptors are rewritten here.
        Method[] methods = cg.getMethods();
        for(int m = 0; m < methods.length; m ++) {
            ConstantUtf8 sigUtf8 = (ConstantUtf8)constants[methods[m].getSignatureIndex()];
            String sig = sigUtf8.getBytes();
            sig = replacer.replaceMethodSignature(sig);
            sigUtf8.setBytes(sig);
            ConstantUtf8 nameUtf8 = (ConstantUtf8)constants[methods[m].getNameIndex()];
            String name = nameUtf8.getBytes();
            nameUtf8.setBytes(name);
        }

        Field[] fields = cg.getFields();
        for(int f = 0; f < fields.length; f ++) {
            ConstantUtf8 sigUtf8 = (ConstantUtf8)constants[fields[f].getSignatureIndex()];
            String sig = sigUtf8.getBytes();
            sig = replacer.replaceSignature(sig);
            sigUtf8.setBytes(sig);
        }
    }

    /**
     * Appends SplitClassData.PARTITION_SUFFIX and the number to the name in whatever form it
     * comes, so a dotted name gives a dotted partition name and a slashed one a slashed name.
     */
    public static String nPartitionClassName(String className, int n) {
        return className + SplitClassData.PARTITION_SUFFIX + n;
    }
}
