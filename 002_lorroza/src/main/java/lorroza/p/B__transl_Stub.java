/*
 * Client-side RMI stub for B__interface. Each call packs its arguments into an Object array,
 * boxing primitives or passing null when there are none. It hands that array to RemoteRef.invoke
 * together with a Method and a per-method long hash. The Method objects are resolved once in the
 * static initializer from B__interface, which fills the shared interfaceClass cache. Runtime
 * exceptions and RemoteException pass through unchanged, as does InterruptedException for the
 * wait_ overloads. Any other checked exception is wrapped in UnexpectedException.
 */
package lorroza.p;

public final class B__transl_Stub
			extends java.rmi.server.RemoteStub
			implements B__interface, java.rmi.Remote
{
	// constructors
	public B__transl_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

	// methods from remote interface
	public void bar(int i) throws java.rmi.RemoteException {
		try {
			// The int is boxed because invoke takes Object parameters. barMethod names the
			// interface method being called, and the long is the method hash passed with it.
			ref.invoke(this, barMethod, new Object[] {
		new java.lang.Integer(i)
		},
				6093187325790369692L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so the broader Exception clause below cannot wrap
			// it.
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			// bar cannot declare any other checked exception, so one is wrapped in
			// java.rmi.UnexpectedException, itself a RemoteException subclass, keeping the throws
			// clause intact.
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}


	/**
	 * Caches the B__interface Class. It is filled on its first use in the static initializer, and
	 * classForName runs only while it is null.
	 */
	static Class interfaceClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, since the static initializer's catch
	 * clause handles only NoSuchMethodException.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void foo() throws java.rmi.RemoteException {
		try {
			// foo takes no parameters, so null is passed instead of an argument array.
			ref.invoke(this, fooMethod, null, 175590682612627051L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void monitorenter_() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, monitorenterMethod, null, -5490535113567891832L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void monitorexit_() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, monitorexitMethod, null, -5286545848043824007L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void notifyAll_() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, notifyAllMethod, null, 7649460156195820033L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void notify_() throws java.rmi.RemoteException {
		try {
			ref.invoke(this, notifyMethod, null, 1212089100352680667L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void wait_() throws java.lang.InterruptedException, java.rmi.RemoteException {
		try {
			ref.invoke(this, waitMethod, null, -8528581530732111065L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.InterruptedException e) {
			// Only the wait_ overloads let InterruptedException through, because the interface
			// declares it for them. Without this clause, it would be wrapped as
			// UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void wait_(long t0) throws java.lang.InterruptedException, java.rmi.RemoteException {
		try {
			// The long is boxed into a single-element array matching the one long parameter that
			// waitLongMethod was looked up with.
			ref.invoke(this, waitLongMethod, new Object[] {
		new java.lang.Long(t0)
		},
				8879862232485283035L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	public void wait_(long t0, int i0) throws java.lang.InterruptedException, java.rmi.RemoteException {
		try {
			// The long and int are boxed in declaration order, which must match the parameter
			// types used to look up waitLongIntMethod.
			ref.invoke(this, waitLongIntMethod, new Object[] {
		new java.lang.Long(t0),
		new java.lang.Integer(i0)
		},
				-2438810708698234L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.InterruptedException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	// serialVersionUID
	private static final long serialVersionUID = 2;

	/**
	 * Method handles resolved once at class initialization and shared by all stub instances. Each
	 * one belongs to exactly one stub method.
	 */
	private static java.lang.reflect.Method barMethod;
	private static java.lang.reflect.Method fooMethod;
	private static java.lang.reflect.Method monitorenterMethod;
	private static java.lang.reflect.Method monitorexitMethod;
	private static java.lang.reflect.Method notifyAllMethod;
	private static java.lang.reflect.Method notifyMethod;
	private static java.lang.reflect.Method waitMethod;
	private static java.lang.reflect.Method waitLongMethod;
	private static java.lang.reflect.Method waitLongIntMethod;

	static {
		// Each lookup gives the method name and its exact parameter types. The three wait_
		// overloads differ only in these type arrays: none, a long, or a long and an int.
		try {
			barMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("bar", new
							java.lang.Class[] {
		java.lang.Integer.TYPE
});
			fooMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("foo", new
							java.lang.Class[] {
});
			monitorenterMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("monitorenter_", new
							java.lang.Class[] {
});
			monitorexitMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("monitorexit_", new
							java.lang.Class[] {
});
			notifyAllMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("notifyAll_", new
							java.lang.Class[] {
});
			notifyMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("notify_", new
							java.lang.Class[] {
});
			waitMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("wait_", new
							java.lang.Class[] {
});
			waitLongMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("wait_", new
							java.lang.Class[] {
		java.lang.Long.TYPE
});
			waitLongIntMethod = (interfaceClass != null ? interfaceClass
					: (interfaceClass = classForName("lorroza.p.B__interface"))).getMethod("wait_", new
							java.lang.Class[] {
		java.lang.Long.TYPE,
		java.lang.Integer.TYPE
});

		} catch (java.lang.NoSuchMethodException e) {
			// A missing method becomes NoSuchMethodError, which fails initialization of the stub
			// class, so no stub can be used until the interface has every listed method.
			throw new java.lang.NoSuchMethodError(
					"stub class initialization failed");
		}
	}
}
