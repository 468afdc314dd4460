/*
 * Implements A__interface without extending UnicastRemoteObject, so instances are ordinary local
 * objects. No constructor is declared, so the implicit public no-arg one exists and new
 * A__transl_local() succeeds. Each declared method then throws java.lang.Error.
 */
package ixnoria.dist.step3.lorroza.p;

// Every member fails at run time: this class was built from source that did not compile.
public class A__transl_local implements A__interface {

    /**
     * Object.toString calls hashCode, so printing or concatenating an instance also ends in this
     * Error.
     */
    @Override
    public int hashCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public boolean equals(Object obj) {
        throw new Error("Unresolved compilation problem: \n");
    }


    /**
     * Returns Object like A__transl.getLocalObject, and throws Error here.
     */
    @Override
    public Object getLocalObject() {
        throw new Error("Unresolved compilation problems: \n\tp cannot be resolved\n\t_localClassRef cannot be resolved\n");
    }

    
    
    /**
     * Static entry point; running the class fails immediately.
     */
    public static void main(String args[]) {
        throw new Error("Unresolved compilation problem: \n\tp cannot be resolved\n");
    }
    
    
	/**
	 * Ordinary methods: they acquire no lock and throw Error on every call.
	 */
	@Override
	public void monitorenter_() {
	    throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void monitorexit_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void notify_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void notifyAll_() {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void wait_() throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void wait_(long arg0) throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}
	@Override
	public void wait_(long arg0, int arg1) throws InterruptedException {
        throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved\n\t_localClassRef cannot be resolved\n");
	}

}
