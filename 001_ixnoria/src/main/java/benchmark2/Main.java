/*
 * Times a Java serialization round trip of an array of Record objects: the whole array is written
 * to Records.bin and read back. This runs twice, each inside its own StopWatch start/stop pair,
 * and the second round writes the array that the first one read back.
 */
package benchmark2;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import util.StopWatch;

public class Main {
    public static void main(String[] args) throws Exception{
        int numRecords = 50000;

        // Only exactly one argument overrides the default of 50000 records; two or more are
        // ignored.
        if (args.length == 1) {
            numRecords = Integer.parseInt(args[0]);
        }

        Record[] records = new Record[numRecords];

        for (int i = 0; i < records.length; i++) {
            records[i] = new Record();
        }

        StopWatch.start();
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream("Records.bin"));
        oos.writeObject(records);
        oos.close();
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Records.bin"));
        records = (Record[])ois.readObject();
        ois.close();
        StopWatch.stop();
        StopWatch.start();
        oos = new ObjectOutputStream(new FileOutputStream("Records.bin"));
        oos.writeObject(records);
        oos.close();
        ois = new ObjectInputStream(new FileInputStream("Records.bin"));
        records = (Record[])ois.readObject();
        ois.close();
        StopWatch.stop();


    }
}
