package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** This module's own rewritten p program: the proxy lorroza.p.C and two lorroza.p.B. */
public class TranslatedProgramTest {

    private static String run(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "-Djava.rmi.server.logCalls=true";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Child c = Child.run(new File("."), "target/classes" + File.pathSeparator + "target/lib/*", cmd);
        assertEquals(c.out, 0, c.exit);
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
        String out = run("-Djorchestra.remote=lorroza.p.B__transl,lorroza.p.C__transl", "p.A", "3", "10");
        assertTrue(out, out.contains("lorroza.p.B__transl[") && out.contains("B__interface.foo()"));
    }
}
