/*
 * Holds m_i (starting at 10) and m_j (5); foo combines both with its arguments, and getI and setI
 * expose m_i.
 */
package example2;

class D {
    int m_i = 10;
    int m_j = 5;

    public int foo(int x, String s) {
	return m_i + x - m_j + s.length();
    }

    public int baz(int i1, int i2, int i3) {
	return i1 + i2 + i3;
    }

    public int getI() {
	return m_i;
    }

    public void setI(int i) {
	m_i = i;
    }
}
