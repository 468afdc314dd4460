/*
 * Each test starts a child JVM and checks its exit status and printed output. One test exits
 * through RemoteExit, and one shows a failed remote call reaching the caller.
 */
package lorroza.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import unnamed.RemoteExit;

/**
 * The translated p program in a child JVM with this module's class path: every class local, and
 * the translators placed remote, where the RMI call log shows each call crossing RMI.
 */
public class TranslatedProgramTest {

    static String run(String... args) throws Exception {
        // The child uses the same java executable as the test. The logging flag comes before any
        // user args, so a -D in args still precedes the class name.
        List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", "target/classes" + File.pathSeparator + "target/lib/*", "-Djava.rmi.server.logCalls=true"));
        cmd.addAll(Arrays.asList(args));
        // Merging stderr into stdout means one stream carries both the program output and any log
        // lines.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[8192];
        // All output is drained before waiting, so the child cannot block on a full pipe. The loop
        // ends when read returns -1 at end of stream.
        for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
        }
        // A timed wait returns false if the child is still running, which fails the test instead
        // of hanging it.
        assertTrue(p.waitFor(2, TimeUnit.MINUTES));
        String printed = out.toString();
        assertEquals(printed, 0, p.exitValue());
        // Log lines may surround the timing lines, but foo's line must come before bar's.
        assertTrue(printed, printed.matches("(?s)(.*\n)?foo is done; time elapsed: \\d+\n(.*\n)?bar is done; time elapsed: \\d+\n.*"));
        return printed;
    }

    /** Ends through RemoteExit with the status given. */
    public static class ExitWith {
        public static void main(String[] args) {
            RemoteExit.exit(Integer.parseInt(args[0]));
        }
    }

    @Test
    public void remoteExitEndsWithTheStatusPassed() throws Exception {
        // test-classes is added so the child can load the nested ExitWith. Its output is never
        // read.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                "target/classes" + File.pathSeparator + "target/test-classes", ExitWith.class.getName(), "3").start();
        assertTrue(p.waitFor(1, TimeUnit.MINUTES));
        // The child's own exit status must come through unchanged as the process status.
        assertEquals(3, p.exitValue());
    }

    @Test
    public void aFailedRemoteCallReachesTheCaller() throws Exception {
        // The proxy's translator is no longer exported, as when the JVM that held it is gone.
        B__transl translator = new B__transl(new p.B(1));
        // The proxy is given only the RMI stub, so every call it makes goes through RMI.
        B b = new B(RemoteObject.toStub(translator));
        UnicastRemoteObject.unexportObject(translator, true);
        // bar takes an int, so it is wrapped in a lambda to fit Runnable.
        for (Runnable call : new Runnable[] {b::foo, () -> b.bar(1), b::monitorenter_}) {
            try {
                call.run();
                fail("the call returned");
            } catch (RuntimeException e) {
                assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof RemoteException);
            }
        }
    }

    @Test
    public void pAThroughTheLocalTranslator() throws Exception {
        // The test takes the absence of "B__transl[" in the log to mean that B's translator was
        // never reached through RMI.
        assertEquals(false, run("p.A", "3", "10").contains("B__transl["));
    }

    @Test
    public void mainThroughTheLocalStaticDelegator() throws Exception {
        // lorroza.p.A is the rewritten main; with nothing listed as remote, no translator shows up
        // in the call log.
        assertEquals(false, run("lorroza.p.A", "3", "10").contains("__transl["));
    }

    @Test
    public void pAWithTheTranslatorPlacedRemote() throws Exception {
        String out = run("-Djorchestra.remote=lorroza.p.B__transl", "p.A", "3", "10");
        // bar(int) in the log shows that the call crossed RMI through B's interface.
        assertTrue(out, out.contains("lorroza.p.B__transl[") && out.contains("B__interface.bar(int)"));
    }

    @Test
    public void mainWithTheDelegatorAndTranslatorPlacedRemote() throws Exception {
        // Exporting the static delegator as well makes main's static calls appear in the log, and
        // foo then reaches B's translator remotely.
        String out = run("-Djorchestra.remote=lorroza.p.A__StaticDelegator,lorroza.p.B__transl", "lorroza.p.A", "3", "10");
        assertTrue(out, out.contains("lorroza.p.A__StaticDelegator[") && out.contains("B__interface.foo()"));
    }
}
