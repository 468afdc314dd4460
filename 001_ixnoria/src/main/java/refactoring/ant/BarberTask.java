/*
 * An Ant task that runs the refactoring tool by passing its refactoringsXMLFile attribute to
 * Main.main as the only argument, turning failures into BuildExceptions.
 */
package refactoring.ant;

import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

import refactoring.Main;
import refactoring.Refactoring;

public class BarberTask extends Task{

    /* Properties */

    private String refactoringsXMLFile;

    /* Interface */

    public void execute() 
        throws BuildException 
    {
        if (refactoringsXMLFile == null) {
            throw new BuildException("There must be a refactoringsXMLFile attribute", location);
        }
	String[] args = new String[1];
	args[0] = refactoringsXMLFile;

	// The BuildException carries a fixed message and the task location, not the caught exception
	// itself.
	try {
	    Main.main(args);
	} catch (IOException ioe) {
	    throw new BuildException("Error parsing BARBER xml file "+refactoringsXMLFile, 
				     location);
	}catch(Refactoring.RefactoringCheckException e){
		throw new BuildException("Refactoring failed ", location);
	}
    }


    public void setRefactoringsXMLFile(String refactoringsXMLFile) {
        this.refactoringsXMLFile = refactoringsXMLFile;
    }

}
