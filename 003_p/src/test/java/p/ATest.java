/*
 * Runs the untranslated p.A with arguments 3 and 10 and requires its whole output to be exactly
 * two lines, foo's timing and then bar's. The regex has no wildcard lines, so any extra output
 * fails the test.
 */
package p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ATest {

    @Test
    public void printsBothTimings() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "p.A", "3", "10").redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[8192];
        // Output is read to end of stream before waitFor, so the child cannot stall on a full
        // pipe.
        for (int n; (n = in.read(b)) > 0;) {
            out.write(b, 0, n);
        }
        assertTrue(p.waitFor(2, TimeUnit.MINUTES));
        assertEquals(0, p.exitValue());
        // matches must cover the whole string, so even a trailing extra line fails the test.
        assertTrue(out.toString(), out.toString().matches("foo is done; time elapsed: \\d+\nbar is done; time elapsed: \\d+\n"));
    }
}
