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

  /**
   * Creates the registry on its default port on this machine and binds a new Server under
   * CUSTOMER_SERVER; the exported server keeps the JVM running until it is stopped.
   */
  public static void main(String[] args) throws Exception {
    java.rmi.registry.LocateRegistry.createRegistry(java.rmi.registry.Registry.REGISTRY_PORT);
    java.rmi.Naming.rebind(CUSTOMER_SERVER, new Server());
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
