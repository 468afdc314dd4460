/*
 * Declares the seven operations D implements; C calls only m2 and m5 through this type.
 */
package example3;

public interface DInterface {

	public void m1();

	public int m2(int int1);

	public int m3(int int1, int int2);

	public void m4(int int1, String str1, String str2,
			long long1);

	public int m5(int int1, String str1);

    public void m6(String str1, String str2, int int1, String str3);

    public double m7(Object obj, String str);

}
