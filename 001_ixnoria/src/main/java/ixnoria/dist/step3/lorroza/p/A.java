/*
 * Implements Externalizable and keeps an instance reference typed A__interface plus a static one
 * typed A__StaticDelegator_interface. Each constructor and method body throws java.lang.Error with
 * a fixed message, so no A can be built and no call returns normally. Error is not a subclass of
 * Exception, so a caller's catch (Exception e) does not intercept it; only catch (Error) or catch
 * (Throwable) does. The public surface is made of Remote accessors, the two serialization hooks, a
 * main, and underscore-named counterparts of Object's monitor methods.
 */
package ixnoria.dist.step3.lorroza.p;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;

// Every member fails at run time: this class was built from source that did not compile.
public class A implements Externalizable {
	/**
	 * Protected, so subclasses and this package can read it. Every constructor throws before
	 * returning, so nothing here ever assigns it.
	 */
	protected A__interface _remoteRef;
    /**
     * Static and shared by all A instances. It has no initializer and nothing here assigns it, so
     * it stays null.
     */
    private static A__StaticDelegator_interface _staticRemoteRef;
    
    
    /**
     * Declared to return the broader Remote type rather than A__interface.
     */
    public Remote getRemoteRef() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    public void setRemoteRef(Remote ref) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    

	/**
	 * ObjectOutputStream.writeObject calls this for an Externalizable object. IOException is
	 * declared, so callers must handle it even though only Error is thrown.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n");
	}

	/**
	 * ObjectInputStream calls the public no-arg constructor before this method, so deserializing
	 * an A stops at A() with an Error.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n");
	}

	/**
	 * Externalizable deserialization requires a public no-arg constructor; this is that
	 * constructor.
	 */
	public A(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field A._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method A\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
	}
	/**
	 * Takes an existing Remote reference instead of creating one, and throws an Error just as A()
	 * does.
	 */
	public A(Remote rref) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field A._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method A\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
	}
    
    /**
     * When the class is run as a program, the Error leaves the main thread uncaught, so the JVM
     * prints its stack trace and exits with a nonzero status.
     */
    public static void main(String args[]) {
        throw new Error("Unresolved compilation problems: \n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
    }

	/**
	 * These are plain methods despite their names: they take and release no monitor, unlike a
	 * synchronized block.
	 */
	public void monitorenter_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void monitorexit_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void notify_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void notifyAll_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * The three wait_ overloads take the same parameter lists as Object.wait. InterruptedException
	 * is checked, so callers must catch or declare it.
	 */
	public void wait_() throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void wait_(long timeout) throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void wait_(long timeout, int nanos) throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
