/*
 * Remote contract with one main(String[]) entry that callers reach over RMI.
 */
package ixnoria.dist.step4.client.lorroza.p;

public interface A__StaticDelegator_interface extends java.rmi.Remote {

	public void main(java.lang.String[] a0) throws java.rmi.RemoteException;
}
