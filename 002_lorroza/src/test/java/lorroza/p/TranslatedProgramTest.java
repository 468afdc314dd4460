package lorroza.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The translated p program in a child JVM with this module's class path: every class local, and
 * the translators placed remote, where the RMI call log shows each call crossing RMI.
 */
public class TranslatedProgramTest {

    static String run(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", "target/classes" + File.pathSeparator + "target/lib/*", "-Djava.rmi.server.logCalls=true"));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
        }
        assertTrue(p.waitFor(2, TimeUnit.MINUTES));
        String printed = out.toString();
        assertEquals(printed, 0, p.exitValue());
        assertTrue(printed, printed.matches("(?s)(.*\n)?foo is done; time elapsed: \\d+\n(.*\n)?bar is done; time elapsed: \\d+\n.*"));
        return printed;
    }

    @Test
    public void pAThroughTheLocalTranslator() throws Exception {
        assertEquals(false, run("p.A", "3", "10").contains("B__transl["));
    }

    @Test
    public void mainThroughTheLocalStaticDelegator() throws Exception {
        assertEquals(false, run("lorroza.p.A", "3", "10").contains("__transl["));
    }

    @Test
    public void pAWithTheTranslatorPlacedRemote() throws Exception {
        String out = run("-Djorchestra.remote=lorroza.p.B__transl", "p.A", "3", "10");
        assertTrue(out, out.contains("lorroza.p.B__transl[") && out.contains("B__interface.bar(int)"));
    }

    @Test
    public void mainWithTheDelegatorAndTranslatorPlacedRemote() throws Exception {
        String out = run("-Djorchestra.remote=lorroza.p.A__StaticDelegator,lorroza.p.B__transl", "lorroza.p.A", "3", "10");
        assertTrue(out, out.contains("lorroza.p.A__StaticDelegator[") && out.contains("B__interface.foo()"));
    }
}
