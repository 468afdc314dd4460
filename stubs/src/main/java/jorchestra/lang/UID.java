/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.lang;

/** Identifies a distributed object; each instance is unique across JVMs. */
public class UID implements java.io.Serializable {
    private final java.rmi.dgc.VMID id = new java.rmi.dgc.VMID();

    public boolean equals(Object o) {
        return o instanceof UID && id.equals(((UID) o).id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id.toString();
    }
}
