/*
 * Fills 100000 fresh Records and runs the same neighbour-summing loop twice, each run bracketed by
 * StopWatch and repeated reps times (5, or the sole argument).
 */
package benchmark3;

import util.StopWatch;

public class Main1 {
    public static void main(String[] args) throws Exception {

	int numRecords = 100000;
	int reps = 5;
	if(args.length == 1)
	    reps = Integer.parseInt(args[0]);
	Record[] records = new Record[numRecords];
	for (int i = 0; i < numRecords; i++) {
	    records[i] = new Record();
	}
	
	StopWatch.start();
	for(int r = 0; r < reps;r++) {
	    // Starts at 1 so i - 1 stays in range; every _field0 begins at 0, so every sum stays 0.
	    for (int i = 1; i < numRecords; i++) {
		records[i - 1]._field0 += records[i]._field0;
	    }
	}
	StopWatch.stop();

	StopWatch.start();
	for(int r = 0; r < reps;r++) {
	    for (int i = 1; i < numRecords; i++) {
		records[i - 1]._field0 += records[i]._field0;
	    }
	}
	StopWatch.stop();
}
}
