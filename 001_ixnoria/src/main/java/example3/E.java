/*
 * Drives an existing C: with int1 = 3, m6 prints 14 - 6 = 8.
 */
package example3;

public class E {

	public void foo(C c, int int1, String str1) {
		c.m1();
		c.m5(int1, str1);
		c.m6(str1, "...", int1 + 3, "!");
	}

}
