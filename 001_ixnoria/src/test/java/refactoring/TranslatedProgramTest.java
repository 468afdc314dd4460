/*
 * Runs the rewritten p program in a child JVM with RMI call logging on, and requires exit status 0
 * and both foo timing lines in order. The call log then shows whether each translator was local or
 * reached through RMI. The last test builds a proxy over the stub of a translator that is then
 * unexported.
 */
package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import lorroza.p.C;
import lorroza.p.C__transl;

import org.junit.Test;

/** This module's own rewritten p program: the proxy lorroza.p.C and two lorroza.p.B. */
public class TranslatedProgramTest {

    private static String run(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        // Only options placed before the main class name reach the JVM, so the logging flag goes
        // first and any -D in args must come ahead of the class name.
        cmd[0] = "-Djava.rmi.server.logCalls=true";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Child c = Child.run(new File("."), "target/classes" + File.pathSeparator + "target/lib/*", cmd);
        assertEquals(c.out, 0, c.exit);
        // (?s) lets . cross line breaks, so log lines may appear anywhere, but foo (I) must still
        // print before foo (II).
        assertTrue(c.out, c.out.matches(
                "(?s)(.*\n)?foo \\(I\\) is done; time elapsed: \\d+\n(.*\n)?foo \\(II\\) is done; time elapsed: \\d+\n.*"));
        return c.out;
    }

    @Test
    public void pAThroughItsOwnLocalTranslator() throws Exception {
        assertEquals(false, run("p.A", "3", "10").contains("__transl["));
    }

    @Test
    public void pAWithTheTranslatorsPlacedRemote() throws Exception {
        // ObjectFactoryClient.isLocalClass splits this property on commas, so both the B and C
        // translators are exported and reached through their stubs.
        String out = run("-Djorchestra.remote=lorroza.p.B__transl,lorroza.p.C__transl", "p.A", "3", "10");
        assertTrue(out, out.contains("lorroza.p.B__transl[") && out.contains("B__interface.foo()"));
    }

    @Test
    public void aFailedRemoteCallReachesTheCaller() throws Exception {
        // The proxy's translator is no longer exported, as when the JVM that held it is gone.
        C__transl translator = new C__transl(new p.C());
        C c = new C(RemoteObject.toStub(translator));
        // With force true, the object is unexported even while calls are in progress, so the stub
        // inside c no longer reaches anything.
        UnicastRemoteObject.unexportObject(translator, true);
        for (Runnable call : new Runnable[] {c::foo, c::monitorenter_}) {
            try {
                call.run();
                fail("the call returned");
            } catch (RuntimeException e) {
                // The proxy rethrows unchecked, so the RemoteException arrives only as the cause.
                assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof RemoteException);
            }
        }
    }
}
