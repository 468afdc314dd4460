/*
 * Implements Externalizable and keeps an instance reference typed B__interface. Its three
 * constructors, taking an int, nothing, or a Remote, throw java.lang.Error with a fixed message,
 * as does every method, so no B exists and no call returns normally. Compared with A, it adds
 * bar(int) and foo() and has no static delegate field. The Error escapes catch (Exception) blocks,
 * so only catch (Error) or catch (Throwable) stops it.
 */
package ixnoria.dist.step3.lorroza.p;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;

// Every member fails at run time: this class was built from source that did not compile.
public class B implements Externalizable {
	/**
	 * Protected; nothing in B assigns it, since every constructor throws before finishing.
	 */
	protected B__interface _remoteRef;
    
    
    /**
     * Returns the broader Remote type and throws Error like every member.
     */
    public Remote getRemoteRef() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    /**
     * Accepts any Remote with no check, because the body throws Error at once.
     */
    public void setRemoteRef(Remote ref) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    

	public void writeExternal(ObjectOutput out) throws IOException {
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n");
	}

	/**
	 * Deserialization runs the public B() first, so ObjectInputStream stops with an Error before
	 * this method is reached.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n");
	}

	/**
	 * Chosen by an int argument, as in new B(5); overload resolution picks it over B() and
	 * B(Remote) at compile time.
	 */
	public B(int bogusOverload) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
	}
	/**
	 * This is the public no-arg constructor that Externalizable needs for deserialization.
	 */
	public B() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
	}
	/**
	 * Wraps an existing Remote reference; its Error carries the same message as the other two
	 * constructors.
	 */
	public B(Remote rref) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step3.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
	}
    
	/**
	 * bar and foo are B's own operations and do not appear in A; both throw Error whatever the
	 * argument.
	 */
	public void bar(int int1) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void foo() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Unlike synchronized blocks, these underscore methods take and release no monitor.
	 */
	public void monitorenter_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void monitorexit_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Object.notify requires the caller to hold the monitor; notify_ has no such precondition and
	 * throws Error regardless.
	 */
	public void notify_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void notifyAll_() {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * wait_ matches Object.wait's three overloads by parameter list. InterruptedException is
	 * checked, so every caller must handle it.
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
