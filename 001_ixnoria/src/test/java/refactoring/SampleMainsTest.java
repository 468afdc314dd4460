/*
 * Runs the sample mains of SignatureStream and ConstUtf8Replacer inside this JVM and compares
 * their printed output exactly.
 */
package refactoring;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The sample mains of the signature helpers. */
public class SampleMainsTest {

    @Test
    public void signatureStreamPrintsEachArgumentAndTheReturnType() throws Exception {
        // The descriptor yields its three argument types and then its return type, one token per
        // line.
        assertEquals("sig is ([[IJ[[[Ljava/lang/String;)[[Ljava/lang/Thread;\ntoken: [[I\ntoken: J\n"
                + "token: [[[Ljava/lang/String;\ntoken: [[Ljava/lang/Thread;\n", Child.main("refactoring.SignatureStream"));
    }

    @Test
    public void constUtf8ReplacerRenamesOnlyTheMappedClasses() throws Exception {
        // Only the Set, Vector and Map names gain the lorroza prefix, and the dotted
        // java.util.Vector comes back in slash form.
        assertEquals("(II[[[Ljava/util/Set;[[C)[[Ljava/util/Map; -> \n(II[[[Llorroza/java/util/Set;[[C)[[Llorroza/java/util/Map;\n"
                + "([[IJ[[[Ljava/util/Vector;)[[Ljava/util/Map; -> \n([[IJ[[[Llorroza/java/util/Vector;)[[Llorroza/java/util/Map;\n"
                + "Ljava/util/Set; -> Llorroza/java/util/Set;\njava.util.Vector -> lorroza/java/util/Vector\n",
                Child.main("refactoring.ConstUtf8Replacer"));
    }
}
