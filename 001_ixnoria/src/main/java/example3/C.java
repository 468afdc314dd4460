/*
 * Wraps a DInterface that the constructor always sets to a new D. m2 and m5 forward through the
 * interface. The other methods cast the field to D and repeat D's logic inline, so the printed
 * output matches D's.
 */
package example3;

public class C {

	private DInterface delegate;

	public C() {
		// Create the real implementation
		delegate = new D();
	}

	public void m1() {
	    D delegate2 = (D) delegate;
			System.out.println("D.m1");
	}

	public int m2(int int1) {
		return delegate.m2(int1);
	}

	public int m3(int int1, int int2) {
		D delegate2 = (D) delegate;
			int int3 = int1 - int2;
			System.out.println("D.m3 " + int3);
			return int3;
	}

	public void m4(int int1, String str1, String str2,
			long long1) {
		D delegate2 = (D) delegate;
			int length1 = str2.length();
			int length2 = str1.length();
			int length3 = length2 + length1 - int1;
			System.out.println("D.m4 " + length3 + " " + long1);
	}

	public int m5(int int1, String str1) {
		return delegate.m5(int1, str1);
	}

	public void m6(String str1, String str2, int int1, String str3) {
		D delegate2 = (D) delegate;
			// Writes D's package-visible loc, so a later m2 resets it to 15. With int1 = 2 this
			// prints 14 - 2 = 12.
			delegate2.loc = 14;
			int int2 = delegate2.loc - int1;
			System.out.println("D.m6 " + str1 + " " + str2 + " " + str3
					+ " " + int2);
	}

	public double m7(Object obj, String str) {
		D delegate2 = (D) delegate;
			double rv = 1.0;
			System.out.println("D.m7 " + obj + " " + str);
			return rv;
	}

}
