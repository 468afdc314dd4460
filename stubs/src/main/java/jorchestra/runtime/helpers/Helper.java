/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.runtime.helpers;

/** Boxes a constructor argument and names its type for ObjectFactoryClient.createObject. */
public class Helper {
    public static Object getParam(int value) {
        return Integer.valueOf(value);
    }

    public static Class getType(int value) {
        return int.class;
    }
}
