package benchmark1;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class Server extends UnicastRemoteObject implements ServerInterface {

  /**
   * Registry name that Main passes to Naming.lookup. Both sides must use this exact string.
   */
  public static final String CUSTOMER_SERVER = "//localhost/Server";

  public Server() throws java.rmi.RemoteException {
    super();
  }

  public int getRate(Customer customer) throws RemoteException
  {
    // Only the id and postal code reach doGetRate. The other customer fields are ignored.
    return this.doGetRate(customer.getId(),customer.getPostalCode());
  }

  /**
   * Always returns 0.
   */
  public int doGetRate(long id, String postalCode)
  {
    return 0;
  }
}
