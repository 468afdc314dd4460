/*
 * Defines B, an Externalizable class that keeps a reference typed as B__interface. It offers get
 * and set for a java.rmi.Remote reference, custom serialization, three constructors, bar(int),
 * foo(), and the monitor and wait/notify-named methods. Every constructor and method throws
 * java.lang.Error, so no B can be created and no call returns. Unlike A, it has no static
 * delegator field and no main method. B__transl repeats bar(int) and foo(), and its only
 * constructor takes an int, like B(int).
 */
package ixnoria.dist.step4.client.lorroza.p;

import java.rmi.Remote;

// Compiled with unresolved references: every member throws the compiler's error.
public class B implements java.io.Externalizable {
	
	/**
	 * Typed as B__interface, which B__transl implements. It is protected and null until assigned.
	 */
	protected B__interface _remoteRef;

	/**
	 * Returns the wider Remote type rather than B__interface, but throws Error before returning
	 * anything.
	 */
	public Remote getRemoteRef() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws Error before storing anything, so _remoteRef keeps its value.
	 */
	public void setRemoteRef(Remote ref) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * ObjectOutputStream calls this when it writes a B. The unchecked Error passes handlers
	 * written for the declared IOException.
	 */
	public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
		throw new Error("Unresolved compilation problems: \n\tjorchestra cannot be resolved or is not a type\n\tjorchestra cannot be resolved\n\tp cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\tObjectFactoryClient cannot be resolved\n\t_uid cannot be resolved\n\t_uid cannot be resolved\n");
	}

	/**
	 * Deserialization runs the public B() constructor before this method. Since B() throws Error,
	 * reading a B stops there.
	 */
	public void readExternal(java.io.ObjectInput in) throws java.io.IOException, ClassNotFoundException {
		throw new Error("Unresolved compilation problems: \n\t_uid cannot be resolved\n\tUID cannot be resolved or is not a type\n");
	}

/**
 * Takes a Remote, the same type setRemoteRef accepts, and throws Error.
 */
public B(Remote remoteRef) {
	throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
}
/**
 * An int-taking constructor parallel to B__transl(int). The value is not read before the Error is
 * thrown.
 */
public B(int useful) {
	throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
}
/**
 * Same signature as B__transl.bar. It throws Error for any int, whether zero, negative or
 * Integer.MAX_VALUE.
 */
public void bar(int useful) {
	throw new Error("Unresolved compilation problem: \n");
}
/**
 * Same signature as B__transl.foo. It throws Error.
 */
public void foo() {
	throw new Error("Unresolved compilation problem: \n");
}
/**
 * This is the public no-arg constructor that Externalizable reading needs, and it also throws
 * Error.
 */
public B() {
	throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package ixnoria.dist.step4.client.lorroza.p\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tThe import jorchestra cannot be resolved\n\tjorchestra cannot be resolved or is not a valid superinterface\n\tUID cannot be resolved (or is not a valid type) for the field B._uid\n\tObjectFactoryClient cannot be resolved\n\tUID cannot be resolved (or is not a valid type) for the argument uid of the method setUID\n\t_uid cannot be resolved\n\tUID cannot be resolved (or is not a valid return type) for the method getUID\n\t_uid cannot be resolved\n\tTranslator_local cannot be resolved or is not a type\n\tTranslator_local cannot be resolved or is not a type\n\tBogusConstructorArg cannot be resolved (or is not a valid type) for the argument arg of the method B\n\tlorroza cannot be resolved or is not a type\n\tObjectFactoryClient cannot be resolved\n\tlorroza cannot be resolved or is not a type\n\tHelper cannot be resolved\n\tHelper cannot be resolved\n\tObjectFactoryClient cannot be resolved\n");
}
	/**
	 * Not synchronized, so no monitor is acquired. It throws Error, as do the release and
	 * notify-named methods below.
	 */
	public void monitorenter_() { throw new Error("Unresolved compilation problem: \n"); }
	public void monitorexit_() { throw new Error("Unresolved compilation problem: \n"); }
	public void notify_() { throw new Error("Unresolved compilation problem: \n"); }
	public void notifyAll_() { throw new Error("Unresolved compilation problem: \n"); }
	/**
	 * Declares InterruptedException but never waits. It and the overloads below throw Error for
	 * any timeout or nanos value.
	 */
	public void wait_() throws InterruptedException { throw new Error("Unresolved compilation problem: \n"); }
	public void wait_(long timeout) throws InterruptedException { throw new Error("Unresolved compilation problem: \n"); }
	public void wait_(long timeout, int nanos) throws InterruptedException { throw new Error("Unresolved compilation problem: \n"); }
}
