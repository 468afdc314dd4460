package refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The class-hierarchy helpers of Utility that the rewrites rest on. */
public class UtilityTest {

    @Test
    public void interfacesCountThroughSuperinterfacesAndSuperclasses() {
        // B__transl_local implements Translator_local, which extends Translator.
        assertTrue(Utility.isAssignableFrom("jorchestra.lang.Translator", "lorroza.p.B__transl_local"));
        // Integer is Serializable through Number.
        assertTrue(Utility.isAssignableFrom("java.io.Serializable", "java.lang.Integer"));
        assertFalse(Utility.isAssignableFrom("java.lang.Runnable", "java.lang.Integer"));
    }

    @Test
    public void innerClassesAreOnlyTheClassOwn() {
        assertEquals(Arrays.asList("refactoring.Refactoring$RefactoringCheckException"),
                Arrays.asList(Utility.getInnerClassesNames(Utility.getJavaClass("refactoring.Refactoring"))));
        // Main names Refactoring's nested exception, which is not Main's.
        assertEquals(Arrays.asList((String) null),
                Arrays.asList(Utility.getInnerClassesNames(Utility.getJavaClass("refactoring.Main"))));
    }
}
