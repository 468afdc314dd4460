/*
 * Remote contract for the forwarded static main, so callers must handle RemoteException.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public interface A__StaticDelegator_interface
    extends java.rmi.Remote
{

    public void main(java.lang.String[] a0)
        throws java.rmi.RemoteException;

}
