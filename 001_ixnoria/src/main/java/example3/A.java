/*
 * Builds one C, calls each of its seven methods with fixed values, then passes that same C to
 * E.foo, which prints more lines.
 */
package example3;

public class A {

	public static void main(String[] args) {
		int   int1 = 1;
		int   int2 = 2;
		int   int3 = 3;
		String str1 = "hello";
		String str2 = "world";
		String str3 = "bye";
		String str4 = "now";

		C c = new C();
		c.m1();
		c.m2(int1);
		c.m3(int1, int2);
		c.m4(int1, str1, str2, int3);
		c.m5(int2, str3);
		c.m6(str1, str2, int2, str4);
		c.m7(null, str4);

		E e = new E();
		e.foo(c, int3, str1);
	}

}
