/*
 * Contract that lorroza.p.A forwards its calls through. A__transl, A__transl_Stub and
 * A__transl_local all implement it, so one field can hold either an in-process translator or an
 * RMI stub.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public interface A__interface
    extends java.rmi.Remote
{

    public void monitorenter_()
        throws java.rmi.RemoteException;

    public void monitorexit_()
        throws java.rmi.RemoteException;

    public void notify_()
        throws java.rmi.RemoteException;

    public void notifyAll_()
        throws java.rmi.RemoteException;

    /**
     * InterruptedException is declared alongside RemoteException so proxies can pass it through
     * unwrapped.
     */
    public void wait_()
        throws java.lang.InterruptedException,
               java.rmi.RemoteException;

    public void wait_(long arg0)
        throws java.lang.InterruptedException,
               java.rmi.RemoteException;

    public void wait_(long arg0, int arg1)
        throws java.lang.InterruptedException,
               java.rmi.RemoteException;

}
