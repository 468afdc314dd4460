/*
 * Drives the barber task through Ant's own launcher in a child JVM. The ant helper writes a
 * build.xml whose single default target holds the given barber element, then starts Ant in that
 * folder. One test compiles the example2 classes, rewrites them with the inline XML, and checks
 * both the calls left in the rewritten class and its output. The other omits the XML attribute and
 * expects a failed build carrying the task's message.
 */
package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** refactoring.ant.BarberTask in real Ant, from the folder that holds the class files. */
public class AntTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Child ant(File dir, String barber) throws Exception {
        Child.write(dir, "build.xml", "<project default=\"rewrite\">\n"
                + "  <taskdef name=\"barber\" classname=\"refactoring.ant.BarberTask\"/>\n"
                + "  <target name=\"rewrite\">" + barber + "</target>\n</project>\n");
        // The folder comes before the test class path, so the classes compiled into it load ahead
        // of any others.
        return Child.run(dir, "." + File.pathSeparator + Child.TEST_CP, "org.apache.tools.ant.Main", "-f", "build.xml");
    }

    @Test
    public void barberTaskRewritesTheClasses() throws Exception {
        File dir = tmp.newFolder();
        Child.compile(dir, Child.SOURCES, "example2/C.java", "example2/D.java");
        String xml = new File(Child.XML, "example2-inline.xml").getAbsolutePath();
        Child build = ant(dir, "<barber refactoringsXMLFile=\"" + xml + "\"/>");
        assertEquals(build.out, 0, build.exit);
        assertFalse(Child.calls(dir, "example2.C").contains("example2.D.foo"));
        assertEquals("i1 is 30; i2 is 42\nx is 21", Child.program(dir, "example2.C").out.trim().replace("\r", ""));
    }

    @Test
    public void withoutTheAttributeTheBuildFails() throws Exception {
        Child build = ant(tmp.getRoot(), "<barber/>");
        assertNotEquals(0, build.exit);
        assertTrue(build.out, build.out.contains("There must be a refactoringsXMLFile attribute"));
    }
}
