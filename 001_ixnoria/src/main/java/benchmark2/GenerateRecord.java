/*
 * Writes benchmark2/Record.java, a Serializable class of numFields int fields, each set to its own
 * index. With the transient option, every field whose index is not a multiple of ten becomes
 * transient, and each such field is also listed in Record.xml as a FIELD_TO_SPLIT entry of type I.
 * For example, numFields 12 with the option keeps _field0 and _field10 non-transient and makes the
 * other ten transient.
 */
package benchmark2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class GenerateRecord {
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("java benchmark2.GenerateRecord numFields [generate_transient]");
            return;
        }

        // A non-numeric first argument throws NumberFormatException here.
        int numFields = Integer.parseInt(args[0]);

        boolean gen_transient = false;
        // Any second argument turns the option on; its value is ignored.
        if (args.length > 1) {
            gen_transient = true;
        }

        try {
            generateClass(numFields, gen_transient);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void generateClass(int numFields, boolean genTransient) throws IOException{
        // The benchmark2 directory must already exist under the working directory; otherwise the
        // IOException reaches main and is printed.
        FileWriter writer = new FileWriter(new File("benchmark2", "Record.java"));
        // Record.xml is opened even without the option and is then left empty.
        FileWriter xmlWriter = new FileWriter(new File("Record.xml"));


        writer.write("package benchmark2;\n\n");
        writer.write("public class Record implements java.io.Serializable\n{\n");
        for (int i = 0; i < numFields; i++) {
            // 9/10 will be transient
            if (genTransient && i % 10 != 0) {
                writer.write(
                        "private transient int _field" + i + " = " + i + ";\n");

                xmlWriter.write("<FIELD_TO_SPLIT>\n");
                xmlWriter.write("\t<FIELD_NAME>_field" + i + "</FIELD_NAME>\n");
                xmlWriter.write("\t<FIELD_TYPE>I</FIELD_TYPE>\n");
                xmlWriter.write("</FIELD_TO_SPLIT>\n");
            } else {
                writer.write("private int _field" + i + " = " + i + ";\n");
            }
        }
        writer.write("}\n");

        writer.flush();
        writer.close();

        xmlWriter.flush();
        xmlWriter.close();

        System.out.println("Created  benchmark2\\Record.java");

    }
}
