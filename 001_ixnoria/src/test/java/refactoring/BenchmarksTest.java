/*
 * Each test compiles a benchmark into a temporary folder, runs it, applies refactoring.Main with a
 * split XML, and runs it again. Both runs must exit normally and print two timing lines.
 * benchmark1 needs an RMI server, so againstServer starts it, polls the registry until the name is
 * bound, and always stops it afterwards. benchmark2 first generates its record class and builds
 * the split XML from the fields the generator lists.
 */
package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The benchmarks, timed before and after the split as the README runs them. */
public class BenchmarksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passes only if the program exited with 0 and printed exactly two lines that start with the
     * timing prefix; a failure shows the program's output as the message.
     */
    private static void timedTwice(Child c) {
        assertEquals(c.out, 0, c.exit);
        int lines = 0;
        for (String line : c.out.split("\n")) {
            lines += line.startsWith("Time elapsed: ") ? 1 : 0;
        }
        assertEquals(c.out, 2, lines);
    }

    /** Starts benchmark1.Server from dir, runs Main against it and stops the server. */
    private static Child againstServer(File dir, String... main) throws Exception {
        Process server = Child.start(dir, ".", "benchmark1.Server");
        try {
            // Up to 300 polls spaced 100 ms apart, about 30 seconds, before giving up.
            for (int i = 0; i < 300; i++) {
                try {
                    // Queries the registry on the local host at the default port, and runs the
                    // program only once the name Server is listed.
                    if (Arrays.asList(LocateRegistry.getRegistry().list()).contains("Server")) {
                        return Child.program(dir, main);
                    }
                } catch (java.rmi.RemoteException notYet) {
                }
                // A server process that has ended stops the wait at once and reports what it
                // printed.
                if (!server.isAlive()) {
                    throw new AssertionError("server ended: " + Child.read(server.getInputStream()));
                }
                Thread.sleep(100);
            }
            throw new AssertionError("server not bound");
        } finally {
            // Runs on every path, a successful return included, so no server process outlives the
            // test.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void benchmark1GetRateOverRmiBeforeAndAfterTheSplit() throws Exception {
        File dir = tmp.newFolder();
        Child.compile(dir, Child.SOURCES, "benchmark1/Main.java", "benchmark1/Server.java",
                "benchmark1/ServerInterface.java", "benchmark1/Customer.java", "util/StopWatch.java");
        timedTwice(againstServer(dir, "benchmark1.Main", "200"));

        Child.tool(dir, new File(Child.XML, "benchmark1-split.xml"));
        Child.compile(dir, Child.SOURCES, "benchmark1/Server_Stub.java");
        // -verbose:class makes the JVM log each loaded class with its source, so the check that
        // follows proves the stub compiled after the split was loaded.
        Child after = againstServer(dir, "-verbose:class", "benchmark1.Main", "200");
        timedTwice(after);
        assertTrue(after.out, after.out.contains("benchmark1.Server_Stub source:"));
    }

    @Test
    public void benchmark2SerializesTheGeneratedRecordBeforeAndAfterTheSplit() throws Exception {
        File dir = tmp.newFolder();
        Child.compile(dir, Child.SOURCES, "benchmark2/GenerateRecord.java");
        assertEquals(0, Child.program(dir, "benchmark2.GenerateRecord", "100", "t").exit);
        String fields = Child.text(new File(dir, "Record.xml"));
        // Splitting on the tag yields one more piece than there are tags: a<X>b<X>c gives three
        // pieces, so two fields.
        assertEquals(90, fields.split("<FIELD_TO_SPLIT>").length - 1);
        // Record's source is read from the folder itself, where the generator wrote it.
        Child.compile(dir, dir, "benchmark2/Record.java");
        Child.compile(dir, Child.SOURCES, "benchmark2/Main.java", "util/StopWatch.java");
        timedTwice(Child.program(dir, "benchmark2.Main", "1000"));

        Child.tool(dir, Child.write(dir, "split.xml", "<REFACTORING_INFO><REFACTORING>"
                + "<SPLIT_CLASS DIRECTION_TYPE=\"UNIDIRECTIONAL\" SECURITY_TYPE=\"INSECURE\" TRANSIENCY_TYPE=\"TRANSIENT\">"
                + "<CLASS_TO_SPLIT>benchmark2.Record</CLASS_TO_SPLIT>" + fields
                + "<COMPILATION_UNIT><CLASS_NAME>benchmark2.Main</CLASS_NAME></COMPILATION_UNIT>"
                + "</SPLIT_CLASS></REFACTORING></REFACTORING_INFO>"));
        timedTwice(Child.program(dir, "benchmark2.Main", "1000"));
        // A null parent loader keeps the test's own class path out, so the class comes from the
        // rewritten folder alone.
        Class<?> p1 = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null).loadClass("benchmark2.Record__Partition1");
        assertTrue(Modifier.isTransient(p1.getDeclaredField("_partition2").getModifiers()));
    }
}
