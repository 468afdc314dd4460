/*
 * Static helpers for a class-rewriting tool that inspect compiled classes and answer questions
 * about their superclasses, interfaces, nested classes and method signatures. Most of them read
 * BCEL JavaClass objects through getJavaClass, which fills a shared static cache keyed by
 * slash-separated names. Later queries for the same class therefore see the same JavaClass
 * instance, including any changes a caller has made to it. The cache can be primed with
 * addToCache, pruned or emptied, and bypassed with getJavaClassFresh or getJavaClassCopy. A few
 * helpers use java.lang.reflect instead and need the class to be loadable by the running JVM,
 * while the rest work purely on name strings in dotted or slash form.
 */
package refactoring;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.bcel.Repository;
import org.apache.bcel.classfile.Attribute;
import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.Constant;
import org.apache.bcel.classfile.ConstantPool;
import org.apache.bcel.classfile.InnerClass;
import org.apache.bcel.classfile.InnerClasses;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.util.ClassPath;
import org.apache.bcel.util.ClassVector;

/**
 * General utility methods to be found a very natural place
 */
public abstract class Utility {

    /**
     * Builds subDirectory plus the package path of classToRewrite and creates it with any missing
     * parents. For subDirectory "out" and "a.b.C" the result is out/a/b, while a class in the
     * default package yields out itself. If the directory is missing and cannot be created, the
     * whole process exits with status 1 instead of returning.
     */
    public static File  insureDirectory(String subDirectory, String classToRewrite) {

        String packageDir = "";
        int    dotIdx = classToRewrite.lastIndexOf('.');

        if(-1 != dotIdx) {
            String packageName = classToRewrite.substring(0, dotIdx);
            packageDir = packageName.replace('.', '/');
            // The leading slash joins the package path onto subDirectory, so subDirectory is given
            // without a trailing separator.
            packageDir = new StringBuffer("/").append(packageDir).toString();
        }

        File directory = new File(new StringBuffer(subDirectory).append(packageDir).toString());

        if( ! (directory.exists()) && !directory.mkdirs()) {
            System.out.println(new StringBuffer("Couldn't create ").append(directory).toString());
            System.exit(1);
        }

        return (packageDir.length() == 0) ? new File(subDirectory) : directory;
    }

    // Replaces the first occurrence of instr in program with substitute
    public static String replace(String program, String instr, String substitute) {
        // Example: replace("x+y+z", "+", "-") gives "x-y+z". When instr is absent the input comes
        // back unchanged, and an empty instr matches at index 0, so substitute is prepended.
        StringBuffer buf = new StringBuffer( );
        int index;

        try {
            if((index = program.indexOf(instr)) != -1) {
                buf.append(program.substring(0, index));
                buf.append(substitute);
                int old_index = index + instr.length();

                buf.append(program.substring(old_index));
                program = buf.toString();
            }
        } catch(StringIndexOutOfBoundsException e) { // Should not happen
            System.err.println(e);
        }
        return program;
    }

    // prints  relevant accessible methods of a class (excludes native, private and abstract methods)
    public static void printRelevantMethodNames(Class cls) {
        // Only declared methods are considered, so inherited ones are never printed. setAccessible
        // is applied to the whole array before filtering, and each kept method is printed through
        // Method.toString.
        Method[] allMethods = cls.getDeclaredMethods();

        AccessibleObject.setAccessible(allMethods, true);

        for(int i = 0; i < allMethods.length; i++) {
            int modifiers = allMethods[i].getModifiers();
            if( !Modifier.isNative(modifiers) && !Modifier.isPrivate(modifiers) &&
                    !Modifier.isAbstract(modifiers))
                System.out.println(allMethods[i]);
        }

    }

    /**
     * Returns the superclass chain nearest first, stopping before java.lang.Object. A direct
     * subclass of Object, an interface or a primitive type gives an empty array, because
     * getSuperclass yields Object or null for them.
     */
    public static Object[] getSuperclasses(Class cls) {
        Vector v = new Vector();
        Class superclass = cls.getSuperclass();
        while(superclass != null) {
            if( superclass.equals(Object.class))
                break; // toss java.lang.Object
            v.addElement(superclass);
            superclass = superclass.getSuperclass();
        }
        return v.toArray();
    }
    /**
     * The superclass name comes back in BCEL's dotted form, read through the shared cache.
     */
    public static String getSuperclass(String className) {
        JavaClass clazz = getJavaClass(className);
        return clazz.getSuperclassName();
    }
    public static Object[] getSuperinterfaces(String interfaceName) {
        Vector v = new Vector();
        while(true) {
            JavaClass javaClass = Utility.getJavaClass(interfaceName);
            if( null == javaClass ) throw new RuntimeException("Couldn't find interface "+interfaceName);
            String superClasses[] = javaClass.getInterfaceNames();
            if((superClasses.length == 0) || superClasses[0].equals("java.lang.Object")) {
                return v.toArray();
            } else {
                v.addElement(superClasses[0]);
                interfaceName = superClasses[0];
            }
        }
    }
    /**
     * Unlike getSuperinterfaces, the result starts with interfaceName itself and includes every
     * super-interface, depth first. An interface reached by two paths appears once per path.
     */
    public static String[] getSuperinterfacesNames(String interfaceName) {
        Vector v = new Vector();
        traverseIfacesHierarchy(v, interfaceName);
        return (String[])v.toArray(new String[0]);
    }

    private static void traverseIfacesHierarchy(Vector interfaces, String ifaceName) {
        interfaces.add(ifaceName);

        JavaClass javaClass = Utility.getJavaClass(ifaceName);
        if( null == javaClass ) throw new RuntimeException("Couldn't find interface "+ifaceName);
        String superIfacesNames[] = javaClass.getInterfaceNames();
        if((superIfacesNames.length == 0) || superIfacesNames[0].equals("java.lang.Object"))
            return;
        else { // append all super ifaces
            for(int i = 0; i < superIfacesNames.length; i++) {
                traverseIfacesHierarchy(interfaces, superIfacesNames[i]);
            }
        }
    }
    /**
     * Collects superclass names nearest first, excluding java.lang.Object. With JVMForm the dotted
     * names BCEL returns are turned into slash form, e.g. java/util/AbstractList instead of
     * java.util.AbstractList. Each step loads the next class by name through the cache until the
     * superclass is null or Object.
     */
    public static Object[] getSuperclasses(String className, boolean JVMForm) {
        JavaClass javaClass;
        Vector vec = new Vector();
        while(true) {
            javaClass = Utility.getJavaClass(className);
            String superClass = javaClass.getSuperclassName();

            if((superClass == null) || superClass.equals("java.lang.Object")) {
                return vec.toArray();
            } else {
                if(JVMForm)superClass = superClass.replace('.', '/');
                vec.addElement(superClass);
                className = superClass;
            }
        }
    }
    public static Object[] getSuperclasses(String className) {
        return getSuperclasses(className, false);
    }
    /**
     * The base class is the topmost superclass below java.lang.Object, taken as the last element
     * of the nearest-first chain. A class extending Object directly is its own base class.
     */
    public static Class getBaseClass(Class cls) {
        Object superclasses[] = getSuperclasses(cls);
        return (superclasses.length == 0)? cls : (Class)superclasses[superclasses.length-1];
    }
    /**
     * Same rule on names: for C extends B extends A the chain is [B, A], so A is returned in
     * dotted form. className itself is returned unchanged when its superclass is Object.
     */
    public static String getBaseClass(String className) {
        Object[] superclasses = getSuperclasses(className);
        return (superclasses.length == 0)? className : (String)superclasses[superclasses.length-1];
    }

    /**
     * Stops at the first superclass whose name starts with a system prefix. For a class extending
     * a user class that extends javax.swing.JPanel, only the user class is returned;
     * java.lang.Object always counts as system.
     */
    public static Object[] getNonSystemSuperclasses( Class cls ) {
        Vector v = new Vector();
        Class superclass = cls.getSuperclass();
        while(superclass != null) {
            String className = superclass.getName();
            if( isSystemClass(className) ) break;
            v.addElement(superclass);
            superclass = superclass.getSuperclass();
        }
        return v.toArray();
    }
    /**
     * Reads each class from a fresh BCEL ClassPath, bypassing the cache, and climbs superclasses
     * until the current name has a system prefix. The class itself is returned when it already is
     * a system class, and an IOException while reading ends the climb with an empty string.
     */
    public static String getFirstSystemSuperClass(String className ) {
        try {
            ClassPath class_path = new ClassPath();

            while(true) {
                InputStream is = class_path.getInputStream(className);
                JavaClass javaClass = new ClassParser(is, className).parse();
                if( isSystemClass(className) ) return className;
                String superClass = javaClass.getSuperclassName();
                className = superClass;
            }
        } catch( IOException e ) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Package prefixes treated as system, each given in dotted and in slash form with its
     * separator, because isSystemClass compares the first package segment including its separator.
     * Any name under org counts as system as well.
     */
    static Set _systemPrefixes = new HashSet();
    static {
        _systemPrefixes.add("java.");
        _systemPrefixes.add("javax.");
        _systemPrefixes.add("sun.");
        _systemPrefixes.add("sunw.");
        _systemPrefixes.add("org.");
        _systemPrefixes.add("java/");
        _systemPrefixes.add("javax/");
        _systemPrefixes.add("sun/");
        _systemPrefixes.add("sunw/");
        _systemPrefixes.add("org/");
    }

    /**
     * Takes the element type of an array descriptor after its last '['. "[[Ljava/lang/String;"
     * gives java/lang/String once the L and the trailing ';' are dropped, and "[I" gives I. A name
     * without '[' has index -1, so the whole name is returned unless it starts with 'L'.
     */
    public static String baseArrayClassName(String arrayClassName) {
        int braceIdx = arrayClassName.lastIndexOf('[');
        if( ( arrayClassName.charAt(braceIdx+1) == 'L' ) ) {
            return arrayClassName.substring(braceIdx+2, arrayClassName.length()-1);
        } else {
            return arrayClassName.substring(braceIdx + 1, arrayClassName.length());
        }

    }

    /**
     * Only the first package segment decides, and dots are checked before slashes.
     * "java.util.List" tests "java.", while "com/x/Y" tests "com/", which is not a system prefix.
     */
    public static boolean isSystemClass(String className) {
        int dotIdx = className.indexOf(".");
        int slashIdx = className.indexOf("/");
        if( -1 != dotIdx ) {
            return _systemPrefixes.contains(className.substring(0, dotIdx+1));
        } else if( -1 != slashIdx ) {
            return _systemPrefixes.contains(className.substring(0, slashIdx+1));
        } else { // no dots in package name -> default AKA unnamed
            return false;
        }
    }

    /**
     * Handles dotted names only: "a.b.C" gives "a.b", while a slash name or a class in the default
     * package gives an empty string.
     */
    public static String packageName(String fullClassName) {
        int idx = fullClassName.lastIndexOf('.');
        return (-1 == idx) ? "" : fullClassName.substring(0, idx);
    }
    public static boolean isInterface(String className) {
        try {
            // Uses the running JVM's class loader rather than BCEL, so the class must be on this
            // program's class path, and Class.forName also initializes it. A class that cannot be
            // found is reported as not an interface.
            return Class.forName(className.replace('/', '.')).isInterface();
        } catch ( ClassNotFoundException e ) {
            System.err.println(e);
            return false;
        }

    }
    /**
     * Checks only methods declared in the class itself, not inherited ones.
     */
    public static boolean hasNativeMethods(String className) {
        JavaClass javaClass = getJavaClass(className);
        org.apache.bcel.classfile.Method[] methods = javaClass.getMethods();
        for ( int i = 0; i < methods.length; i++ ) {
            if( methods[i].isNative() ) return true;
        }
        return false;
    }


    /**
     * Keys are slash-form class names, or the file path for names ending in .class. A class parsed
     * from a file is also stored under its slash-form class name, so later lookups by either key
     * hit the same instance.
     */
    private static class JavaClassCache {
        private static Map  _nameToJavaClass = new HashMap();

        public static JavaClass obtainJavaClass(String className) {

            // Normalizing to slashes makes "a.b.C" and "a/b/C" share one entry, while file paths
            // keep their dots so the .class suffix stays intact.
            if ( ! className.endsWith(".class")) {
				className = className.replace('.', '/');
			}


            JavaClass javaClass =  (JavaClass) _nameToJavaClass.get(className);

            if(null == javaClass) {
                String shortClassName = null; // key for shortName, i.e. even without
            // extension nor slashes
                try {
                    if ( className.endsWith(".class") )  {
                        javaClass = new ClassParser(className).parse();
                        shortClassName = javaClass.getClassName();
                    } else {
                        ClassPath class_path = new ClassPath();
                        InputStream is = class_path.getInputStream(className);
                        javaClass = new ClassParser(is, className).parse();
                    }
                } catch( Exception e ) {
                    // If parsing fails, BCEL's Repository is tried, and a class found there is
                    // returned without being stored in this cache, so the next request parses
                    // again. Otherwise the error message is printed and null returned.
                    javaClass = Repository.lookupClass(className);
                    if ( javaClass != null )
                        return javaClass;
                    System.out.println( e.getMessage() );
                    return null;
                }
                _nameToJavaClass.put(className, javaClass);
                if(shortClassName != null)_nameToJavaClass.put(shortClassName.replace('.','/'), javaClass);
            }
            return javaClass;
        }

        /**
         * Removes only the exact key given, so a class cached under both a file path and its class
         * name keeps its other entry.
         */
        public static void remove(String className) {
            _nameToJavaClass.remove(className);
        }

        public static void removeAll() {
            _nameToJavaClass.clear();
        }

        public static void add(String className, JavaClass javaClass) {
            _nameToJavaClass.put(className, javaClass );
        }

    }

    public static JavaClass getJavaClass(String className) {
        return JavaClassCache.obtainJavaClass(className);
    }

    /**
     * The copy lets a caller modify the class without changing the instance every other cache user
     * sees.
     */
    public static JavaClass getJavaClassCopy(String className) {
        JavaClass clazz = JavaClassCache.obtainJavaClass(className);
        return (null != clazz) ? clazz.copy() : null;
    }
    /**
     * Parses the class again without reading or filling the cache and without converting dots to
     * slashes, so a dotted name goes to the ClassPath as given. On failure it falls back to BCEL's
     * Repository; if that also fails, it prints the stack trace and returns null.
     */
    public static JavaClass getJavaClassFresh(String className) {
        JavaClass javaClass = null;
        try {
            if ( className.endsWith(".class") )  {
                javaClass = new ClassParser(className).parse();
            } else {
                ClassPath class_path = new ClassPath();
                InputStream is = class_path.getInputStream(className);
                javaClass = new ClassParser(is, className).parse();
            }
        } catch( Exception e ) {
            javaClass = Repository.lookupClass(className);
            if ( javaClass != null )
                return javaClass;
            e.printStackTrace();
            return null;
        }
        return javaClass;
    }

    public static void removeFromCache(String className) { JavaClassCache.remove(className); }
    public static void clearClassCache() { JavaClassCache.removeAll(); }
    /**
     * Stores the class under the caller's key and under its slash-form class name, matching the
     * keys obtainJavaClass looks up.
     */
    public static void addToCache(String className, JavaClass javaClass) {
        JavaClassCache.add(className, javaClass);
        JavaClassCache.add(javaClass.getClassName().replace('.','/'), javaClass);
    }

    // Is possibleSubclassClassName either derived or implementor of class or interface  className ?
    // whether it is extension or implementation is kind of irrelevant - we'll know in each case whether we're
    // dealing with interface or class
    public static boolean isAssignableFrom(String className, String possibleSubclassClassName) {
        // Names are converted to slash form only when neither is a .class path, so a dotted name
        // paired with a file path stays dotted.
        if ( ! className.endsWith(".class") &&  ! possibleSubclassClassName.endsWith(".class") ) {
            className = className.replace('.', '/');
            possibleSubclassClassName = possibleSubclassClassName.replace('.', '/');
        }
        // Needed because instanceOf inspects only strict supertypes, so a class is declared
        // assignable from itself here.
        if(className.equals(possibleSubclassClassName)) return true;
        JavaClass superJavaClass = getJavaClass(className);
        JavaClass subJavaClass = getJavaClass(possibleSubclassClassName);
        return instanceOf(subJavaClass, superJavaClass);
    }

        public static boolean isAssignableFromNotInterfaces(String className, String possibleSubclassClassName) {
        if ( ! className.endsWith(".class") &&  ! possibleSubclassClassName.endsWith(".class") ) {
            className = className.replace('.', '/');
            possibleSubclassClassName = possibleSubclassClassName.replace('.', '/');
        }
        // Equal names count as assignable even for an interface. Otherwise the answer is false
        // whenever either side is an interface, so only class-to-class inheritance is tested.
        if(className.equals(possibleSubclassClassName)) return true;
        JavaClass superJavaClass = getJavaClass(className);
        JavaClass subJavaClass = getJavaClass(possibleSubclassClassName);

        boolean isSuperInterface = superJavaClass.isInterface();
        boolean isSubInterface =  subJavaClass.isInterface();

        return ( ! isSuperInterface && ! isSubInterface )?
                instanceOf(subJavaClass, superJavaClass) : false;
    }

    /**
     * Sorts subtypes before their supertypes: comparing a/Base with a/Derived, where Derived
     * extends Base, returns 1 and puts Base after Derived. Names from unrelated hierarchies are
     * ordered by retrying the comparison on their superclasses, one level up on each side per
     * step.
     */
    public static void sortAssignableClasses(List input) {
        Collections.sort(input,
                new Comparator() {
                    public int compare(Object o1, Object o2) {



                        String s1 = (String)o1;
                        String s2 = (String)o2;
                        if( o1.equals(o2)) return 0;

                        if(Utility.isAssignableFrom(s1,s2)) { // classa assignable
                            return 1;
                        } else if ( Utility.isAssignableFrom(s2,s1)) { // classb assignable
                            return -1;
                        } else { // not assignable - different hierarchy, do once again for superclass'
                            s1 = Utility.getSuperclass(s1);
                            s2 = Utility.getSuperclass(s2);
                            return compare(s1,s2);
                        }
                    }
                    // Reporting no equality with other comparators has no effect on the sort
                    // itself.
                    public boolean equals( Object obj ) { return false; }
                }
        );
    }

    /**
     * Unlike the two-string overload, the name is always converted to slash form, and equality is
     * decided against the JavaClass's own name.
     */
    public static boolean isAssignableFrom(String className, JavaClass possibleSubJavaClass) {
        // compare both names in JVM form (slashes)
        className = className.replace('.', '/');
        if( possibleSubJavaClass.getClassName().replace('.', '/').equals(className) ) return true;
        JavaClass c =  getJavaClass(className);
        return instanceOf(possibleSubJavaClass, c);
    }

    /**
     * Collects the superclasses of clazz through the cache, stopping at java.lang.Object or at the
     * first one that cannot be loaded, then compares their names with superJavaClass. clazz itself
     * is not in the list, so callers check name equality first.
     */
    public static boolean instanceOf( JavaClass clazz, JavaClass superJavaClass ) {
        if(clazz == null || superJavaClass == null)return false;
        ClassVector vec = new ClassVector();
        JavaClass current = clazz;
        String superClassName = null;
        do {
            superClassName = current.getSuperclassName();
            current = Utility.getJavaClass(superClassName);
            if( null == current ) break;
            vec.addElement(current);
        } while(!current.getClassName().equals("java.lang.Object"));
        JavaClass[] superJavaClasses = vec.toArray();
        for (int i=0; i < superJavaClasses.length; i++) {
            if(superJavaClasses[i].getClassName().equals(superJavaClass.getClassName())) {
                return true;
            } else if ( superJavaClass.isInterface() ) {
                return implementationOf(clazz, superJavaClass);
            }
        }
        return false;
    }

    /**
     * Counts the interfaces of clazz, of their superinterfaces and of its superclasses. A class that
     * cannot be loaded implements nothing.
     */
    public static boolean implementationOf(JavaClass clazz, JavaClass interfaceClass) {
        // Searches depth first: each directly named interface is compared by dotted name, then its
        // own super-interfaces are searched, and then the same search repeats on the superclass. A
        // name that cannot be loaded yields null and counts as no match.
        if(clazz == null) return false;
        String[] superInterfaces = clazz.getInterfaceNames();
        for(int i = 0; i < superInterfaces.length; ++i) {
            if(superInterfaces[i].equals(interfaceClass.getClassName()) ||
               implementationOf(getJavaClass(superInterfaces[i]), interfaceClass)) {
                return true;
            }
        }
        // java.lang.Object names itself as its superclass
        return !clazz.getClassName().equals("java.lang.Object") &&
               implementationOf(getJavaClass(clazz.getSuperclassName()), interfaceClass);
    }

    // Employs heuristics
    public static String simpleClassName(String fullClassName) {
        // "a.b.Outer$In" gives "Outer$In" and "a/b/C" gives "C". A dot anywhere takes precedence
        // over slashes, and a name with neither is returned as is.
        int dotIdx = fullClassName.lastIndexOf(".");
        int slashIdx = fullClassName.lastIndexOf("/");

        if ( -1 != dotIdx ) {
            return fullClassName.substring(dotIdx+1);
        } else if ( -1 != slashIdx ) {
            return fullClassName.substring(slashIdx+1);
        } else
            return fullClassName;
    }

    /**
     * Returns only the interfaces the class names directly, in BCEL's dotted form.
     */
    public static String[] getInterfacesNames(String className) {
        String[] interfaces = new String[0];
        JavaClass javaClass = getJavaClass(className);
        interfaces = javaClass.getInterfaceNames();
        return interfaces;
    }

    /**
     * The test is purely textual: after both names are put in slash form, the candidate must
     * contain className immediately followed by '$'. "a.Outer" and "a/Outer$In" match at index 0
     * with '$' at index 7, while "a/OuterX$In" fails because 'X' follows; the match may start
     * anywhere in the candidate.
     */
    public static boolean isInnerClassOf(String className, String innerClassCandidate) {
        if (-1 == innerClassCandidate.indexOf('$')) {
            return false;
        } else {
            className = className.replace('.', '/');
            innerClassCandidate = innerClassCandidate.replace('.', '/');

            int idx = innerClassCandidate.indexOf(className);
            if(-1 == idx) return false;
            else { // See if candidate's tail starts with '$'
                int endIdx = idx + className.length();
                if(endIdx >= innerClassCandidate.length()) return false;
                else if(innerClassCandidate.charAt(endIdx) == '$') {
                    return true;
                } else
                    return false;
            }
        }
    }
    /**
     * Applies the system-prefix test to what follows the lorroza prefix. The name is therefore
     * system only if that remainder begins with a prefix such as java. or org/.
     */
    public static boolean isLorrozaSystemClass(String className) {
        if( ! className.startsWith("lorroza"))
            return false;
        else {
            // skip the prefix and the separator following it
            String coreClassName = className.substring(14);
            return isSystemClass(coreClassName);
        }
    }

    /**
     * Matches declared methods by exact name and JVM descriptor, e.g. "(I)V" for a method taking
     * an int and returning void; inherited methods are not seen.
     */
    public static boolean hasMethod( JavaClass javaClass, String methodName, String methodSig ) {
        org.apache.bcel.classfile.Method [] meths = javaClass.getMethods();
        for ( int i = 0; i < meths.length; i++ ) {
            if ( meths[i].getName().equals(methodName) &&
                    meths[i].getSignature().equals(methodSig) ) {
                return true;
            }
        }
        return false;
    }


    /**
     * Null when the class has no InnerClasses attribute or reading it fails. The array is
     * positional, with null entries for anonymous classes (name index 0), for nested classes of
     * other classes and for entries whose simple name ends the class's own name.
     */
    public static String[] getInnerClassesNames(JavaClass javaClass) {

        String[] innerClasses = null;

        try {

            Attribute[] attrs = javaClass.getAttributes();
            // The prefix is the outer class name plus '$', giving names such as a.b.Outer$In. In
            // the default package it is empty, so only the inner simple name is stored.
            String packagePrefix = (javaClass.getPackageName().length() > 0) ?
                                   new StringBuffer(javaClass.getClassName()).append("$").toString() : "";

            // Only the first InnerClasses attribute is read, and the array has one slot per
            // attribute entry, so indexes match the attribute.
            for(int i=0; i<attrs.length; ++i) {
                if(attrs[i] instanceof InnerClasses) {
                    InnerClass[] ics = ((InnerClasses)attrs[i]).getInnerClasses();
                    ConstantPool cp = javaClass.getConstantPool();
                    innerClasses = new String[ics.length];
                    for(int j=0; j < ics.length; ++j) {
                        int nameIndex = ics[j].getInnerNameIndex();
                        // The attribute also lists nested classes of other classes that this class uses; they are skipped.
                        if(nameIndex > 0 && ics[j].getOuterClassIndex() == javaClass.getClassNameIndex()) {
                            // The name constant is the inner class's simple name, e.g. In for
                            // Outer$In.
                            Constant c = cp.getConstant(nameIndex);
                            String className = cp.constantToString(c);
                            if(javaClass.getClassName().endsWith(className)) { // isolated inner classes
                                innerClasses[j] = null;
                            } else {
                                innerClasses[j] =
                                new StringBuffer(packagePrefix).append(className).toString();
                            }
                        }
                    }
                    return innerClasses;
                }
            }
            return innerClasses;
        } catch ( Exception e ) {
            e.printStackTrace();
            return null;
        }

    }

    public static String[] getInnerInterfacesNames(JavaClass javaClass) {
        // Keeps the non-null entries that load through the cache and are interfaces, then compacts
        // them into an array without gaps. Returns null exactly when getInnerClassesNames does.
        String[] innerClasses = getInnerClassesNames(javaClass);
        if(null == innerClasses) return null;

        Vector v = new Vector();
        for(int i=0; i < innerClasses.length; i++) {
            if(innerClasses[i] != null) {
                JavaClass curClass = getJavaClass(innerClasses[i]);
                if(null != curClass && curClass.isInterface()) // inner interface
                    v.addElement(innerClasses[i]);
            }
        }

        String[] innerInterfaces = new String[v.size()];
        for(int i=0; i < innerInterfaces.length; i++) {
            innerInterfaces[i] = (String)v.elementAt(i);
        }

        return innerInterfaces;
    }

    /**
     * copies the class file of the specified class name into the directory
     * specified as the second argument
     */
    public static boolean copyClassFile(String sourcePath, String destDir) {
        // The destination is destDir plus the class's package path and the .class suffix, so out
        // and a.b.C give out/a/b/C.class, with dots in destDir turned into slashes. The bytes
        // written are those of the cached instance, so earlier changes to it are included. Any
        // failure prints a stack trace and returns false.
        try {
            if ( ! sourcePath.endsWith(".class") ) sourcePath = sourcePath.replace('.', '/');

            JavaClass javaClass = getJavaClass(sourcePath);

            File dir = new File(destDir.replace('.','/'));
            File dest = new File(dir, new StringBuffer(javaClass.getClassName().replace('.', '/')).append(".class").toString());

            javaClass.dump(dest);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // collects the class itself and the class names referenced by its method signatures
    public static Object[] getExternallyVisibleReferencedClasses(JavaClass javaClass) {
        // Names are collected in dotted form in a set, so a type used in several signatures
        // appears once.
        Set classes = new HashSet();
        // current class itself is referenced
        classes.add(javaClass.getClassName());

        org.apache.bcel.classfile.Method[] methods = javaClass.getMethods();
        for(int m=0; m < methods.length; ++m) {
            Utility.getClassNamesFromMethodSignature(
                    methods[m].getSignature(), classes);

        }


        return classes.toArray();
    }

    // returns modified classes set -- may use this other than by reference
    public static Set getClassNamesFromMethodSignature( String signature, Set classes ) {
        // Index numArguments() stands for the return type, so the loop visits each argument and
        // then the return type. Array types pass through SignatureData.arrayBaseType before the
        // primitive check, and the remaining names are turned into dotted form. The set passed in
        // is filled and also returned.
        SignatureData sd = new SignatureData(signature);
        for(int i=0; i < sd.numArguments()+1; ++i) {
            String type = "";
            // last is return type
            if ( i == sd.numArguments() ) {
                type = SignatureData.arrayBaseType(sd.getReturnType());
            } else { // just an argument
                if(sd.isArrayArgument(i)) {
                    type = SignatureData.arrayBaseType(sd.getArgumentType(i));
                } else {
                    type = sd.getArgumentType(i);
                }
            }
            if( ! SignatureData.isPrimitiveType(type) ) {
                classes.add(type.replace('/', '.'));
            }
        }
        return classes;
    }

    /**
     * Reads the file line by line into a set, so duplicate lines collapse and order is lost. If
     * the file cannot be opened or read, the message is printed and the lines read so far,
     * possibly none, are returned.
     */
    public static Set buildFileLinesSet(String fileName) {
        Set lines = new HashSet();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)))) {
            String path = null;
            while((path = reader.readLine()) != null) {
                lines.add(path);
            }
        } catch(Exception e) {
            System.out.println(e.getMessage());
        }
        return lines;
    }

    /**
     * Accepts dotted or slash names, and "a/b/C" gives "a/b" with its slashes kept. A separator at
     * index 0, or none at all, gives an empty string.
     */
    public static String getPackageName(String className) {
        String packageName = "";
        int index = className.lastIndexOf('.');
        if(index < 0) {
            index = className.lastIndexOf('/');
        }
        if(index > 0) {
            packageName = className.substring(0, index);
        }
        return packageName;
    }

    /**
     * Tests only the direct superclass, whose name BCEL returns in dotted form. A class extending
     * a user class that in turn extends a system class gives false.
     */
    public static boolean hasSystemParentClass(String className) {
        JavaClass cl = Utility.getJavaClass(className);
        String superClassName = cl.getSuperclassName();
        return isSystemClass(superClassName);
    }

}
