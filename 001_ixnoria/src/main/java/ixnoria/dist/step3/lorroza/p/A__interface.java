/*
 * Remote contract offering getLocalObject plus one underscore-suffixed call for each monitor and
 * wait/notify operation. The three wait_ overloads take the same parameter lists as Object.wait
 * and may throw InterruptedException as well as RemoteException.
 */
package ixnoria.dist.step3.lorroza.p;

/**
 * The methods that A__transl and A__transl_local both carry; all throw RemoteException as java.rmi
 * requires.
 */
public interface A__interface extends java.rmi.Remote {

	public Object getLocalObject() throws java.rmi.RemoteException;
	public void monitorenter_() throws java.rmi.RemoteException;
	public void monitorexit_() throws java.rmi.RemoteException;
	public void notifyAll_() throws java.rmi.RemoteException;
	public void notify_() throws java.rmi.RemoteException;

	public void wait_() throws java.lang.InterruptedException, java.rmi.RemoteException;
	public void wait_(long t0) throws java.lang.InterruptedException, java.rmi.RemoteException;
	public void wait_(long t0, int i0) throws java.lang.InterruptedException, java.rmi.RemoteException;
}
