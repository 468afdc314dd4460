/*
 * This is the type of Wrapper's public field, and every Wrapper method calls through it.
 */
package delegate;

public interface Service {
    int twice(int x);

    String name();
}
