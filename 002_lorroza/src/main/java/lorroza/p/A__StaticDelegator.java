/*
 * Exports p.A's static main as a remote object: extending UnicastRemoteObject means constructing
 * it exports it over RMI. Its main hands the arguments to A__transl.main, which runs p.A.main in
 * the JVM where this delegator lives.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class A__StaticDelegator
    extends    java.rmi.server.UnicastRemoteObject
    implements A__StaticDelegator_interface,
               jorchestra.lang.StaticDelegator
{
    protected jorchestra.lang.Proxy _proxy;


public jorchestra.lang.Proxy getProxy()
{
    return _proxy;
}

    //*****
    // Constructors
    //*****
    public A__StaticDelegator()
        throws java.rmi.RemoteException // Required by UnicastRemoteObject
    {}

    ////////////////////////////////////////////////////////////////////////
    // Forwards the static call to the translator.
    ////////////////////////////////////////////////////////////////////////

    public void main(java.lang.String[] a0)
        throws java.rmi.RemoteException
    {
        lorroza.p.A__transl.main(a0);
    }

}
