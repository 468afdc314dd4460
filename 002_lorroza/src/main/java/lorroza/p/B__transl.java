/*
 * Exports a wrapped p.B over RMI. As a UnicastRemoteObject, each constructor makes the object
 * reachable remotely. bar and foo forward to _localClassRef, while the monitor-style calls pass
 * _localClassRef to Monitor rather than using the caller's own lock. The object is built around an
 * existing p.B, around a BogusConstructorArg (which leaves _localClassRef null), or from an int
 * that creates a new p.B and registers the pair with ObjectFactoryClient.
 */
package lorroza.p;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.Proxy;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;
import jorchestra.runtime.distthreads.Monitor;
import jorchestra.runtime.helpers.DirectIndirectConverter;

public class B__transl extends java.rmi.server.UnicastRemoteObject implements lorroza.p.B__interface, jorchestra.lang.Translator 
{

	protected Proxy _proxy; 
	protected transient p.B _localClassRef;
	static Class translatorClass;

	/** Methods introduced by Jorchestra */
	public Proxy getProxy() {
		return _proxy;
	}

	public void setProxy(Proxy p) {
		_proxy = p;
	}
	
	public int hashCode() {
		return super.hashCode();
	}

	public boolean equals(Object o) {
		// o is replaced by ObjectFactoryClient.replaceProxy's result before the RemoteObject
		// comparison, so the comparison uses that result rather than the caller's reference.
		o = ObjectFactoryClient.replaceProxy(o);
		return super.equals(o);
	}

	public B__transl(BogusConstructorArg a) throws java.rmi.RemoteException {
		super();
		a = (BogusConstructorArg) ObjectFactoryClient.replaceProxy(a);
	}
	
	/**
	 * Returns a new array of the same length, converting each element with
	 * DirectIndirectConverter.toDirect. A null arr throws NullPointerException, and an empty one
	 * gives an empty array.
	 */
	public static p.B[]	unwrapArray(B[] arr) {
		p.B[] res = new p.B[arr.length];
		for (int i = 0; i < res.length; i++) {
			res[i] = (p.B) (DirectIndirectConverter.toDirect(arr[i]));
		}
		return res;
	}
	/** Jorchestra introduced methods end */

	public Object getLocalObject() {
		return _localClassRef;
	}

	public B__transl(p.B local) throws java.rmi.RemoteException {
		super();
		// The argument goes through replaceProxy before it is stored, so _localClassRef holds
		// whatever object that call returns.
		local = (p.B) ObjectFactoryClient.replaceProxy(local);
		_localClassRef = local;
	}

	/** Constructors */
 
	public B__transl (int i) throws java.rmi.RemoteException {

		/** The following code is emitted to avoid multiple instantiation in class hierarchies: */
		if (null == _localClassRef) {
			// The branch runs only when the runtime class is exactly B__transl, so a subclass
			// instance skips both creation and registration. translatorClass is looked up on first
			// use and cached after that.
			if (this.getClass().equals(translatorClass==null?(translatorClass = classForName("lorroza.p.B__transl")):translatorClass)) {
				_localClassRef = new p.B(i);
				// Registration comes after the p.B exists, so ObjectFactoryClient is never handed
				// a null local object.
				ObjectFactoryClient.mapTranslatorToLocal(this, _localClassRef);
			}
		}
	}
		 
	public void bar(int i) { 
		_localClassRef.bar(i);
	}
	public void foo() { 
		_localClassRef.foo();
	}
 
	/**
	 * Entry and exit go through Monitor on _localClassRef, so the two calls must pair up on the
	 * same wrapped object.
	 */
	public void monitorenter_() { 
		Monitor.monitorenter(_localClassRef);
	}
	public void monitorexit_() { 
		Monitor.monitorexit(_localClassRef);
	}
 
	public void notify_() { 
		Monitor.notify(_localClassRef);
	}
	public void notifyAll_() { 
		Monitor.notifyAll(_localClassRef);
	}
 
	public void wait_() throws InterruptedException { 
		Monitor.wait(_localClassRef);
	}
	public void wait_(long time0) throws InterruptedException { 
		Monitor.wait(_localClassRef, time0);
	}
	public void wait_(long time0, int time1) throws InterruptedException { 
		Monitor.wait(_localClassRef, time0, time1);
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so the constructor need not
	 * declare or catch a checked exception.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
