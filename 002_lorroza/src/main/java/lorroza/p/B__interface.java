/*
 * Declares the operations a p.B wrapper offers over RMI: bar, foo, monitor enter and exit, notify
 * and three wait_ overloads. Each may throw RemoteException, and the waits may also throw
 * InterruptedException.
 */
package lorroza.p;

public interface B__interface extends java.rmi.Remote {

	public void bar(int i) throws java.rmi.RemoteException;
	public void foo() throws java.rmi.RemoteException;
	public void monitorenter_() throws java.rmi.RemoteException;
	public void monitorexit_() throws java.rmi.RemoteException;
	public void notifyAll_() throws java.rmi.RemoteException;
	public void notify_() throws java.rmi.RemoteException;

	public void wait_() throws java.lang.InterruptedException,java.rmi.RemoteException;
	public void wait_(long t0) throws java.lang.InterruptedException, java.rmi.RemoteException;
	public void wait_(long t0, int i0) throws java.lang.InterruptedException, java.rmi.RemoteException;
}
