/*
 * Prints "42 43": twice is a plain forward to Impl, and twiceAndOne adds one.
 */
package delegate;

public class Calls {
    public static void main(String[] args) {
        Wrapper w = new Wrapper();
        System.out.println(w.twice(21) + " " + w.twiceAndOne(21));
    }
}
