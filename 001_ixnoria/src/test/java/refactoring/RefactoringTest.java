/*
 * Each test compiles a subject into its own temporary folder, runs it, applies refactoring.Main
 * with an XML file, and runs it again to check that the output is unchanged. It then inspects the
 * rewritten bytecode, either the calls left in a class or the fields, methods and modifiers of a
 * loaded class. The split tests share splitBenchmark3, which patches the security and transiency
 * values of one XML before applying it. The last two tests give refactoring.Main bad input and
 * check its messages.
 */
package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each refactoring kind through refactoring.Main, run as its users run it. */
public class RefactoringTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File compiled(File base, String... sources) throws Exception {
        File dir = tmp.newFolder();
        Child.compile(dir, base, sources);
        return dir;
    }

    /** Rewrites the classes in dir and checks that the program prints as it did before. */
    static void rewriteKeepsOutput(File dir, File xml, String... program) throws Exception {
        // The first run must succeed, since its output becomes the reference for the run after the
        // rewrite.
        Child before = Child.program(dir, program);
        assertEquals(before.out, 0, before.exit);
        Child.tool(dir, xml);
        Child after = Child.program(dir, program);
        assertEquals(0, after.exit);
        // Stdout and stderr are merged, so a new warning printed after the rewrite also fails this
        // comparison.
        assertEquals(before.out, after.out);
    }

    private static File xml(String name) {
        return new File(Child.XML, name);
    }

    private static File subject(String name) {
        return new File(Child.SUBJECTS, name);
    }

    @Test
    public void inlineReplacesGettersSettersAndCopiesBodiesIntoTheCaller() throws Exception {
        File dir = compiled(Child.SOURCES, "example2/C.java", "example2/D.java");
        rewriteKeepsOutput(dir, xml("example2-inline.xml"), "example2.C");
        List<String> calls = Child.calls(dir, "example2.C");
        // None of these four names may remain among the calls to example2.D from the rewritten
        // example2.C.
        for (String m : new String[] {"foo", "getI", "setI", "baz"}) {
            assertFalse(calls.toString(), calls.contains("example2.D." + m));
        }
    }

    @Test
    public void inlineHandlesAnEarlyReturnAndALongArgument() throws Exception {
        File dir = compiled(Child.SUBJECTS, "inline/Twice.java");
        rewriteKeepsOutput(dir, subject("inline.xml"), "inline.Twice");
        // Pins the exact text, because the before/after comparison alone would accept a subject
        // that printed the same wrong output twice.
        assertEquals("10 12 5", Child.program(dir, "inline.Twice").out.trim());
        assertFalse(Child.calls(dir, "inline.Twice").contains("inline.Twice.twice"));
    }

    @Test
    public void inlineKeepsBranchesToReturnsSwitchesLoopHeadsAndHandlers() throws Exception {
        File dir = compiled(Child.SUBJECTS, "inline/Flow.java");
        rewriteKeepsOutput(dir, subject("flow.xml"), "inline.Flow");
        assertEquals("3 one two many 42 -1 caught", Child.program(dir, "inline.Flow").out.trim());
        assertFalse(Child.calls(dir, "inline.Flow").contains("inline.Flow.parse"));
    }

    @Test
    public void devirtualizeMakesStaticMethodsTakingTheReceiverFirst() throws Exception {
        File dir = compiled(Child.SOURCES, "example2/C.java", "example2/D.java");
        rewriteKeepsOutput(dir, xml("example2-devirtualize.xml"), "example2.C");
        // A null parent loader takes the classes from the folder only, not from the test's class
        // path.
        Class<?> d = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null).loadClass("example2.D");
        // foo and setI must now be static, with an example2.D as their first parameter, while baz
        // must still be an instance method.
        assertTrue(Modifier.isStatic(d.getMethod("foo", d, int.class, String.class).getModifiers()));
        assertTrue(Modifier.isStatic(d.getMethod("setI", d, int.class).getModifiers()));
        assertFalse(Modifier.isStatic(d.getMethod("baz", int.class, int.class, int.class).getModifiers()));
    }

    @Test
    public void inlineDelegateeCopiesTheRuntimeBodiesIntoTheDelegate() throws Exception {
        File dir = compiled(Child.SOURCES, "example3/A.java", "example3/C.java", "example3/D.java",
                "example3/DInterface.java", "example3/E.java");
        // Counted on the class before the rewrite, as the baseline for the count taken afterwards.
        int printsBefore = Collections.frequency(Child.calls(dir, "example3.C"), "java.io.PrintStream.println");
        rewriteKeepsOutput(dir, xml("example3-remove-delegate.xml"), "example3.A");
        // m2 and m5 now hold D's bodies, each with its println.
        assertEquals(printsBefore + 2,
                Collections.frequency(Child.calls(dir, "example3.C"), "java.io.PrintStream.println"));
    }

    @Test
    public void inlineDelegateeLeavesMethodsThatDoMoreThanForward() throws Exception {
        File dir = compiled(Child.SUBJECTS, "delegate/Calls.java", "delegate/Wrapper.java",
                "delegate/Service.java", "delegate/Impl.java");
        rewriteKeepsOutput(dir, subject("delegate-inline.xml"), "delegate.Calls");
        assertEquals("42 43", Child.program(dir, "delegate.Calls").out.trim());
    }

    @Test
    public void invokeDelegateeDirectlyMakesCallersUseTheDelegateeField() throws Exception {
        File dir = compiled(Child.SUBJECTS, "delegate/Client.java", "delegate/Wrapper.java",
                "delegate/Service.java", "delegate/Impl.java");
        rewriteKeepsOutput(dir, subject("delegate.xml"), "delegate.Client");
        List<String> calls = Child.calls(dir, "delegate.Client");
        // The rewritten Client must call twice on the Service type and no longer on Wrapper.
        assertTrue(calls.toString(), calls.contains("delegate.Service.twice"));
        assertFalse(calls.toString(), calls.contains("delegate.Wrapper.twice"));
    }

    /** Splits benchmark3.Record with the given attributes, runs Main and Main1 and loads the partitions. */
    private Class<?>[] splitBenchmark3(String security, String transiency) throws Exception {
        File dir = compiled(Child.SOURCES, "benchmark3/Main.java", "benchmark3/Main1.java", "benchmark3/Record.java",
                "util/StopWatch.java");
        // Keeping the quotes makes the match hit whole attribute values only; asking for INSECURE
        // and NONTRANSIENT leaves the text unchanged.
        String text = Child.text(xml("benchmark3-split.xml"))
                .replace("\"INSECURE\"", "\"" + security + "\"").replace("\"NONTRANSIENT\"", "\"" + transiency + "\"");
        Child.tool(dir, Child.write(dir, "split.xml", text));
        // Both programs must exit with 0 and begin their output with the timing line.
        for (String[] run : new String[][] {{"benchmark3.Main", "1000"}, {"benchmark3.Main1", "2"}}) {
            Child c = Child.program(dir, run);
            assertEquals(c.out, 0, c.exit);
            assertTrue(c.out, c.out.startsWith("Time elapsed: "));
        }
        ClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null);
        Class<?> p1 = loader.loadClass("benchmark3.Record__Partition1");
        Class<?> p2 = loader.loadClass("benchmark3.Record__Partition2");
        // The constructor of Record now takes the second partition and fills both.
        java.lang.reflect.Constructor<?> newPart2 = p2.getDeclaredConstructor();
        // The no-argument constructor of the second partition need not be public, so access is
        // forced.
        newPart2.setAccessible(true);
        Object part2 = newPart2.newInstance();
        Object part1 = p1.getDeclaredConstructor(p2).newInstance(part2);
        // Expects _field0 to be 0 in the first partition and _field1 and _field11 to be 1 and 2 in
        // the second, with the first pointing at the very instance passed in.
        assertEquals(0, get(p1, "_field0", part1));
        assertEquals(part2, get(p1, "_partition2", part1));
        assertEquals(1, get(p2, "_field1", part2));
        assertEquals(2, get(p2, "_field11", part2));
        // _field0 and _partition2, and the static _key of a secure split.
        assertEquals(security.equals("SECURE") ? 3 : 2, p1.getDeclaredFields().length);
        // The partition field must be transient exactly when TRANSIENT was asked for.
        assertEquals(transiency.equals("TRANSIENT"),
                Modifier.isTransient(p1.getDeclaredField("_partition2").getModifiers()));
        return new Class<?>[] {p1, p2};
    }

    /**
     * Reads a declared field by reflection, private ones included; an int comes back boxed, so the
     * comparisons above compare Integer values.
     */
    private static Object get(Class<?> c, String name, Object target) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void splitMovesTheFieldsAndRewritesTheCompilationUnit() throws Exception {
        Class<?> p2 = splitBenchmark3("INSECURE", "NONTRANSIENT")[1];
        // The unpatched XML leaves eleven fields in the second partition.
        assertEquals(11, p2.getDeclaredFields().length);
    }

    @Test
    public void secureSplitAddsKeyCheckedAccessors() throws Exception {
        Class<?>[] parts = splitBenchmark3("SECURE", "NONTRANSIENT");
        Class<?> p2 = parts[1];
        // A secure split gives the second partition static get$$ and set$$ accessors that take the
        // first-partition instance and an Object key, and the setter also takes the new int value.
        assertTrue(Modifier.isStatic(p2.getDeclaredMethod("get$$_field1", parts[0], Object.class).getModifiers()));
        assertTrue(Modifier.isStatic(p2.getDeclaredMethod("set$$_field1", parts[0], int.class, Object.class).getModifiers()));
    }

    @Test
    public void transientSplitMakesThePartitionFieldTransient() throws Exception {
        splitBenchmark3("INSECURE", "TRANSIENT");
    }

    @Test
    public void splitOfLongAndDoubleFieldsKeepsTheirValues() throws Exception {
        // Runs the same subject once for each security mode, each time in a fresh folder, so the
        // long and double fields are checked both with and without the key.
        for (String security : new String[] {"INSECURE", "SECURE"}) {
            File dir = compiled(Child.SUBJECTS, "split/Bank.java", "split/Account.java");
            String text = Child.text(subject("split.xml")).replace("\"INSECURE\"", "\"" + security + "\"");
            rewriteKeepsOutput(dir, Child.write(dir, "split.xml", text), "split.Bank");
            // Pins the exact output in both modes and checks that the split really wrote a second
            // partition class.
            assertEquals("21 3.75 2 21 3.75", Child.program(dir, "split.Bank").out.trim());
            assertTrue(new File(dir, "split/Account__Partition2.class").exists());
        }
    }

    @Test
    public void bidirectionalSplitIsRefused() throws Exception {
        File dir = tmp.newFolder();
        String text = Child.text(subject("split.xml")).replace("\"UNIDIRECTIONAL\"", "\"BIDIRECTIONAL\"");
        // The folder holds only the XML, so the expected message must appear without any compiled
        // subject present.
        Child c = Child.run(dir, Child.TEST_CP, "refactoring.Main", Child.write(dir, "split.xml", text).getPath());
        assertNotEquals(0, c.exit);
        assertTrue(c.out, c.out.contains("BIDIRECTIONAL rewrite is not supported yet."));
    }

    @Test
    public void withoutAnArgumentMainPrintsItsUsage() throws Exception {
        Child c = Child.run(tmp.getRoot(), Child.TEST_CP, "refactoring.Main");
        // With no argument the tool prints just its usage line; trim drops the trailing line end.
        assertEquals("Usage: java refactoring.Main inputXmlFile.xml", c.out.trim());
    }
}
