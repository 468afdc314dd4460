/*
 * Drives one D: bar prints the results of foo and baz, and someMethod adds a string's length to
 * D's m_i through getI and setI.
 */
package example2;

class C {

    private D _d;
    
    public C() {
	// 1L != 0 is always true, so _d is always a new D.
	_d = (1L != 0 ? new D() : null);
    }

    public void bar() {
	int j;
	int i = 14;
	// With m_i 10 and m_j 5, foo gives 10 + 14 - 5 + 11 = 30 and baz gives 42.
	j = _d.foo(i, "Hello world");
	System.out.println(new StringBuffer().append("i1 is ").append(j).append("; i2 is ").append(_d.baz(i, i, i)).toString());
    }

    public void someMethod(String s) {
	// bar leaves m_i at 10, so "some string" (11 chars) gives x = 21, which becomes the new m_i.
	int x = _d.getI() + s.length();
	_d.setI(x);
	System.out.println(new StringBuffer().append("x is ").append(x).toString());
    }

    public static void main(String[] args) {
	C c = new C();
	c.bar();
	c.someMethod("some string");
    }
}
