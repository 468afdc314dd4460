/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.runtime.helpers;

import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;

/** Turns a proxy into the local object behind its local translator. */
public class DirectIndirectConverterLocal {
    public static Object toDirect(Object o) {
        return ObjectFactoryClient.localOf(o);
    }
}
