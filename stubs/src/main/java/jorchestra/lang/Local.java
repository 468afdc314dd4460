/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** Marks a translator that lives in the caller's JVM. */
public interface Local {
}
