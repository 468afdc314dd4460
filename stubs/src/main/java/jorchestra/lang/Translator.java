/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** A translator wraps the local object and carries calls from its proxy. */
public interface Translator {
    Object getLocalObject();

    Proxy getProxy();

    void setProxy(Proxy proxy);
}
