package ixnoria.dist.step3.lorroza.p;

import java.rmi.RemoteException;

// Every member fails at run time: this class was built from source that did not compile.
public class A__StaticDelegator_local implements A__StaticDelegator_interface {

    /**
     * Throws on every call, so no instance exists on which main could be invoked.
     */
    public A__StaticDelegator_local() throws RemoteException {
        throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n");
    }

    /**
     * Not static, so not a JVM entry point; it throws Error for any args, null included.
     */
    @Override
    public void main(String[] args) throws RemoteException{
    	throw new Error("Unresolved compilation problem: \n");
    }

}
