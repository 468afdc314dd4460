/*
 * Times the milliseconds from start() to stop() and prints them, using one shared static
 * timestamp.
 */
package util;

public class StopWatch {

	private static long _time;

	public static void start() {
		_time = System.currentTimeMillis();
	}

	public static void stop() {
		long elapsed = System.currentTimeMillis() - _time;
		System.out.println("Time elapsed: " + elapsed);
	}

}
