/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** Marks the class that carries static calls to another JVM. */
public interface StaticDelegator {
}
