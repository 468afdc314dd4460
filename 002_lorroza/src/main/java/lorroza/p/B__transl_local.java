/*
 * Wraps a p.B as a plain object that is not exported over RMI, so its constructors throw no
 * RemoteException. bar, foo and the Monitor calls go straight to _localClassRef. Unlike B__transl,
 * neither equals nor the p.B constructor routes arguments through
 * ObjectFactoryClient.replaceProxy, and array unwrapping uses DirectIndirectConverterLocal.
 */
package lorroza.p;

import jorchestra.lang.BogusConstructorArg;
import jorchestra.lang.Proxy;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;
import jorchestra.runtime.distthreads.Monitor;
import jorchestra.runtime.helpers.DirectIndirectConverterLocal;

public class B__transl_local implements lorroza.p.B__interface, jorchestra.lang.Translator_local 
{
	protected Proxy _proxy; 
	protected transient p.B _localClassRef;
	static Class localTranslatorClass;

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
		// Compares with Object's identity equality, with no proxy replacement.
		return super.equals(o);
	}

	/**
	 * Leaves both _localClassRef and _proxy null.
	 */
	public B__transl_local(BogusConstructorArg a) {
	}

	/**
	 * Returns a new array of the same length, converting each element with
	 * DirectIndirectConverterLocal.toDirect. A null arr throws NullPointerException.
	 */
	public static p.B[]	unwrapArray(B[] arr) {
		p.B[] res = new p.B[arr.length];
		for (int i = 0; i < res.length; i++) {
			res[i] = (p.B) (DirectIndirectConverterLocal.toDirect(arr[i]));
		}
		return res;
	}

	/** Jorchestra introduced methods end */

	public Object getLocalObject() {
		return _localClassRef;
	}

	public B__transl_local(p.B local) {
		_localClassRef = local;
	}

	/** Constructors */
 
	public B__transl_local (int i,B b) {

		/** The following code is emitted to avoid multiple instantiation in class hierarchies: */
		if (null == _localClassRef) {
			// The branch runs only when the runtime class is exactly B__transl_local, which is
			// cached in localTranslatorClass after the first lookup. A subclass instance skips
			// creation, the proxy assignment and registration.
			if (this.getClass().equals(localTranslatorClass==null?(localTranslatorClass = classForName("lorroza.p.B__transl_local")):localTranslatorClass)) {
				_localClassRef = new p.B(i);
				// The b argument is stored as _proxy before registration, so getProxy already
				// returns it once the mapping exists.
				_proxy = b;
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
  * Turns a missing class into NoClassDefFoundError so the constructor need not declare a checked
  * exception.
  */
 static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
 }

}
