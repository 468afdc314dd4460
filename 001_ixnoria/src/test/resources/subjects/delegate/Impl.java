/*
 * This is the Service that Wrapper builds: twice doubles, and name always returns "impl".
 */
package delegate;

public class Impl implements Service {
    public int twice(int x) {
        return 2 * x;
    }

    public String name() {
        return "impl";
    }
}
