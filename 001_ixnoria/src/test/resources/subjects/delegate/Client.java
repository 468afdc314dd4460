/*
 * Prints "impl 42" through Wrapper's two forwarding methods, name and twice.
 */
package delegate;

public class Client {
    public static void main(String[] args) {
        Wrapper w = new Wrapper();
        System.out.println(w.name() + " " + w.twice(21));
    }
}
