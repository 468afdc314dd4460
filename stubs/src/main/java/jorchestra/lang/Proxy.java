/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** Implemented by every proxy class: it forwards its calls to a translator. */
public interface Proxy {
    java.rmi.Remote getRemoteRef();
}
