/*
 * Creates numRecords fresh Records (500000, or the sole argument if exactly one is given) and runs
 * one StopWatch-bracketed pass of fixed arithmetic on each record's _field0 and _field1.
 */
package benchmark3;

import util.StopWatch;

public class Main {
    public static void main(String[] args) throws Exception {

	int numRecords = 500000;
	if (args.length == 1) numRecords = Integer.parseInt(args[0]);
	Record[] records = new Record[numRecords];
	for (int i = 0; i < numRecords; i++) {
	    records[i] = new Record();
	}
	
	StopWatch.start();
	for (int i = 0; i < numRecords; i++) {
	    // Starting from 0 and 1, _field0 goes 0, 0, 0, 1 and _field1 goes 0, 1, 0, 0, so each
	    // record ends with _field0 = 1 and _field1 = 0.
	    records[i]._field0 *= records[i]._field1;
	    records[i]._field1--;
	    records[i]._field0 /= 2;
	    records[i]._field1++;
	    records[i]._field0 *= 2;
	    records[i]._field1--;
	    records[i]._field1 /= 2;
	    records[i]._field0++;
	}	
	StopWatch.stop();
}
}
