/*
 * Remote interface with one call that returns an int rate for a Customer.
 */
package benchmark1;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ServerInterface extends Remote {
    int getRate(Customer customer) throws RemoteException;
}
