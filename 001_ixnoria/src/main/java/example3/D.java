/*
 * Implements DInterface by printing each computation under a "D." label. Only loc carries state
 * between calls: m2 sets it to 15 and m6 sets it to 14.
 */
package example3;

public class D implements DInterface {

	int loc = 15;

	public void m1() {
		System.out.println("D.m1");
	}

	public int m2(int int1) {
		// Reset before use, so m2(1) always prints 16 and returns 15, whatever m6 left in loc.
		loc = 15;
		System.out.println("D.m2 " + (int1 + loc));
		return loc;
	}

	public int m3(int int1, int int2) {
		int int3 = int1 - int2;
		System.out.println("D.m3 " + int3);
		return int3;
	}

	public void m4(int int1, String str1, String str2,
			long long1) {
		int length1 = str2.length();
		int length2 = str1.length();
		int length3 = length2 + length1 - int1;
		System.out.println("D.m4 " + length3 + " " + long1);
	}

	public int m5(int int1, String str1) {
		System.out.println("D.m5 " + str1);
		return 0;
	}

	public void m6(String str1, String str2, int int1, String str3) {
		loc = 14;
		int int2 = loc - int1;
		System.out.println("D.m6 " + str1 + " " + str2 + " " + str3
				+ " " + int2);
	}

	public double m7(Object obj, String str) {
			double rv = 1.0;
			System.out.println("D.m7 " + obj + " " + str);
			return rv;
	}

}
