/*
 * Looks up the remote rate server by its registry name, builds one fixed customer, then times two
 * identical loops, each making reps remote getRate calls.
 */
package benchmark1;

import java.rmi.Naming;
import java.rmi.RemoteException;

import util.StopWatch;

public class Main
{
  public static void main(String[] args) throws RemoteException
  {
    int reps = Integer.parseInt(args[0]);

    ServerInterface server = null;

    try
    {
      // If the lookup fails, the stack trace is printed and the process exits with status 1, so
      // the loops never run with a null server.
      server = (ServerInterface)Naming.lookup(Server.CUSTOMER_SERVER);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      System.exit(1);
    }

    Customer customer = new Customer(
      1L,
      "Joe",
      "Doe",
      "Mr.",
      "10 th street",
      "30332",
      "Atlanta",
      "USA");


    // The returned rate is thrown away in both loops.
    StopWatch.start();
    for(int i = 0; i < reps; i++)
    {
      server.getRate(customer);
    }
    StopWatch.stop();
    StopWatch.start();
    for(int i = 0; i < reps; i++)
    {
      server.getRate(customer);
    }
    StopWatch.stop();
  }
}
