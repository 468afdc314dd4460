/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** Constructor tag, passed as null: build the object without a target. */
public class BogusConstructorArg {
}
