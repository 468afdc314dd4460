/*
 * The operations a caller can invoke on a C through a translator: foo plus monitor enter, exit,
 * notify and three wait forms, each able to report a RemoteException.
 */
package lorroza.p;

import java.rmi.RemoteException;

public interface C__interface extends B__interface {
    
    void foo() throws RemoteException;
    
    void monitorenter_() throws RemoteException;
    
    void monitorexit_() throws RemoteException;

    void notify_() throws RemoteException;

    void notifyAll_() throws RemoteException;

    void wait_() throws InterruptedException, RemoteException;

    void wait_(long ms) throws InterruptedException, RemoteException;

    void wait_(long ms, int ns) throws InterruptedException, RemoteException;

}
