package refactoring;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.bcel.classfile.ClassParser;
import org.apache.bcel.classfile.JavaClass;
import org.apache.bcel.generic.ConstantPoolGen;
import org.apache.bcel.generic.InstructionHandle;
import org.apache.bcel.generic.InvokeInstruction;
import org.apache.bcel.generic.MethodGen;
import org.eclipse.jdt.core.compiler.batch.BatchCompiler;

/**
 * Runs programs as their users do: in a child JVM whose working directory holds the class files,
 * or in this JVM with System.out captured. Subjects are compiled with ecj for class version 49,
 * whose rewritten class files pass the verifier without StackMapTable frames.
 */
public class Child {
    static final String TEST_CP = System.getProperty("java.class.path");
    static final File SOURCES = new File("src/main/java");
    static final File XML = new File("src/main/resources");
    static final File SUBJECTS = new File("src/test/resources/subjects");

    final int exit;
    final String out;

    Child(int exit, String out) {
        this.exit = exit;
        this.out = out;
    }

    /** Starts java -cp cp args... in dir, its stderr merged into its stdout. */
    static Process start(File dir, String cp, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-cp");
        cmd.add(cp);
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    }

    /** java -cp cp args..., run in dir to its end; the output holds stdout and stderr. */
    static Child run(File dir, String cp, String... args) throws Exception {
        Process p = start(dir, cp, args);
        String out = read(p.getInputStream());
        assertTrue("timed out: " + Arrays.asList(args), p.waitFor(5, TimeUnit.MINUTES));
        return new Child(p.exitValue(), out);
    }

    /** Runs a program from the class files in dir. */
    static Child program(File dir, String... args) throws Exception {
        return run(dir, ".", args);
    }

    /** refactoring.Main xml, from dir with dir first on the class path. */
    static Child tool(File dir, File xml) throws Exception {
        Child c = run(dir, "." + File.pathSeparator + TEST_CP, "refactoring.Main", xml.getAbsolutePath());
        assertTrue(c.out, c.exit == 0);
        return c;
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        return buf.toString();
    }

    /** Compiles the given source files (relative to base) into dir at -1.5, against dir alone. */
    static void compile(File dir, File base, String... sources) {
        List<String> args = new ArrayList<String>(Arrays.asList("-1.5", "-nowarn",
                "-d", dir.getPath(), "-cp", dir.getPath()));
        for (String s : sources) {
            args.add(new File(base, s).getPath());
        }
        StringWriter err = new StringWriter();
        assertTrue(err.toString(), BatchCompiler.compile(args.toArray(new String[0]),
                new PrintWriter(new StringWriter()), new PrintWriter(err), null));
    }

    /** Writes text into dir/name and returns the file. */
    static File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    static String text(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** "owner.name" of every call in the methods of dir/className. */
    static List<String> calls(File dir, String className) throws Exception {
        JavaClass jc = new ClassParser(new File(dir, className.replace('.', '/') + ".class").getPath()).parse();
        ConstantPoolGen cpg = new ConstantPoolGen(jc.getConstantPool());
        List<String> calls = new ArrayList<String>();
        for (org.apache.bcel.classfile.Method m : jc.getMethods()) {
            if (m.getCode() == null) {
                continue;
            }
            for (InstructionHandle ih : new MethodGen(m, className, cpg).getInstructionList().getInstructionHandles()) {
                if (ih.getInstruction() instanceof InvokeInstruction) {
                    InvokeInstruction inv = (InvokeInstruction) ih.getInstruction();
                    calls.add(inv.getClassName(cpg) + "." + inv.getMethodName(cpg));
                }
            }
        }
        return calls;
    }

    /** Runs className.main(args) in this JVM and returns what it printed. */
    static String main(String className, String... args) throws Exception {
        Method main = Class.forName(className).getMethod("main", String[].class);
        main.setAccessible(true);
        PrintStream saved = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            main.invoke(null, (Object) args);
        } finally {
            System.setOut(saved);
        }
        return buf.toString().replace(System.lineSeparator(), "\n");
    }
}
