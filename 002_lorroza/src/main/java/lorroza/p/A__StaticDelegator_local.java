/*
 * In-process counterpart of A__StaticDelegator. lorroza.p.A.main builds it when
 * ObjectFactoryClient reports the delegator class as local. Its main calls A__transl_local.main
 * directly, with no RMI export on this hop.
 */
package lorroza.p;

////////////////////////////////////////////////////////////////////////////////

public class A__StaticDelegator_local
    implements A__StaticDelegator_interface,
               jorchestra.lang.StaticDelegator_local
{
    //*****
    // Constructors
    //*****
    public A__StaticDelegator_local()
        throws java.rmi.RemoteException
    {}

    ////////////////////////////////////////////////////////////////////////
    // Forwards the static call to the local translator.
    ////////////////////////////////////////////////////////////////////////

    public void main(java.lang.String[] a0)
        throws java.rmi.RemoteException
    {
        lorroza.p.A__transl_local.main(a0);
    }

}
