/*
 * Takes one XML file path, parses it into refactorings and runs each in turn; proceed and
 * postCheck happen only when prepare returns true.
 */
package refactoring;

import java.io.IOException;
import java.util.Iterator;

/**
 * The main class for running the refactorings.
 */
public class Main {

    public static void main(String args[]) throws IOException, Refactoring.RefactoringCheckException {
        // Any other argument count prints the usage line and exits without doing any work.
        if (args.length != 1) {
            System.err.println("Usage: java refactoring.Main inputXmlFile.xml");
            return;
        }
        XMLInfo xmlInfo = new XMLInfo(args[0]);
        xmlInfo.parse();
        Iterator it = xmlInfo.getRefactorings();
        while (it.hasNext()) {
            Refactoring refactoring = (Refactoring) it.next();
            if (refactoring.prepare()) {
                refactoring.proceed();
                try {
                    refactoring.postCheck();
                } catch (Refactoring.RefactoringCheckException e) {
                    e.printStackTrace();
                    // Rethrowing ends main, so no refactoring after the failing one is run.
                    throw e;
                }
            }
        }
    }

}
