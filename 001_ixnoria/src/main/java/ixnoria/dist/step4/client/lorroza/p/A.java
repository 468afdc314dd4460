/*
 * Defines A, an Externalizable class that keeps a reference typed as A__interface and a class-wide
 * reference typed as A__StaticDelegator_interface. It exposes get and set for a java.rmi.Remote
 * reference, custom serialization, a main entry point, and methods whose signatures follow
 * Object's monitor and wait/notify methods. Every constructor and every method throws
 * java.lang.Error, so no instance can be created and no call returns normally. Error is unchecked,
 * so it needs no throws clause, and a catch of Exception or IOException does not intercept it.
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.Remote;

// Compiled with unresolved references: every member throws the compiler's error.
public class A implements Externalizable {
	/**
	 * Typed as A__interface, so it can hold either of the two implementations shown, A__transl or
	 * A__transl_local. It is protected and starts as null.
	 */
	protected A__interface _remoteRef;
	/**
	 * Static, so one value is shared by every A in the loaded class. Both A__StaticDelegator and
	 * A__StaticDelegator_local implement this interface type. It starts as null.
	 */
	private static A__StaticDelegator_interface _staticRemoteRef;

	/**
	 * Returns the wider Remote type rather than A__interface, but throws Error before returning
	 * anything.
	 */
	public Remote getRemoteRef() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Accepts any Remote, but throws Error before storing anything, so _remoteRef keeps its value.
	 */
	public void setRemoteRef(Remote ref) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * ObjectOutputStream calls this when it writes an A. The Error is unchecked, so it propagates
	 * out of writeObject past handlers written for the declared IOException.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n");
	}

	/**
	 * Java deserialization runs the public no-arg constructor before this method. That constructor
	 * also throws Error, so reading an A from a stream stops there.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n");
	}

	/**
	 * Takes a Remote, the same type setRemoteRef accepts, and throws Error, so no A is built from
	 * it.
	 */
	public A(Remote remoteRef) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field A._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method A\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
	}

	/**
	 * Static entry point. Launching A as a program ends with this Error uncaught in the main
	 * thread.
	 */
	public static void main(String args[]) {
		throw new Error("Unresolved compilation problems: \n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
	}

	/**
	 * This is the public no-arg constructor that Externalizable reading requires, and like the
	 * other constructors it throws Error.
	 */
	public A() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field A._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method A\n\tjorchestra cannot be resolved (or is not a valid type) for the argument arg0 of the method A\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n");
	}

	/**
	 * An ordinary method, not synchronized, so calling it takes no monitor. It throws Error.
	 */
	public void monitorenter_() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Pairs by name with monitorenter_, but throws Error and releases no monitor.
	 */
	public void monitorexit_() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * A separate method from Object.notify. It throws Error and wakes no thread.
	 */
	public void notify_() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * A separate method from Object.notifyAll. It throws Error and wakes no thread.
	 */
	public void notifyAll_() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Declares InterruptedException like Object.wait, but throws Error without waiting.
	 */
	public void wait_() throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Apart from its name, it has the same parameter list as Object.wait(long). The timeout is not
	 * read before the Error is thrown.
	 */
	public void wait_(long timeout) throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Mirrors Object.wait(long, int). Neither timeout nor nanos is range-checked before the Error
	 * is thrown.
	 */
	public void wait_(long timeout, int nanos) throws InterruptedException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
