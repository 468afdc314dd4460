/*
 * Times repeated foo calls on lorroza.p objects. main reads a call count and a loop size, builds
 * the objects, times two identical runs of count calls in milliseconds, prints each time, then
 * ends through RemoteExit. getProxy lazily creates the proxy for this object and caches it.
 */
package p;

import jorchestra.lang.DefaultConstructorArg;

public class A {
    public static void main(String [] args) {
	// Both arguments must be present and be integers, or indexing or parsing throws before
	// anything is timed.
	int count = Integer.parseInt(args[0]);
	int loop = Integer.parseInt(args[1]);

	lorroza.p.C c = new lorroza.p.C((DefaultConstructorArg) null);
	new lorroza.p.B(loop);
	lorroza.p.B b = new lorroza.p.B(loop);
	
	long begin = System.currentTimeMillis();
	for (int i=0; i<count; i++) {
	    b.foo();
	}
	long elapse = System.currentTimeMillis() - begin;
	System.out.println("foo (I) is done; time elapsed: " + elapse);

	begin = System.currentTimeMillis();
	for (int i=0; i<count; i++) {
	    b.foo();
	}
	elapse = System.currentTimeMillis() - begin;
	System.out.println("foo (II) is done; time elapsed: " + elapse);

	unnamed.RemoteExit.exit(0);
    }

    public A() {}
private jorchestra.lang.Proxy _proxy;
    public jorchestra.lang.Proxy getProxy(){
	if(_proxy == null) 
	    _proxy = jorchestra.runtime.ObjectFactory.ObjectFactoryClient.getOrCreateProxyFromLocal(this);
	return _proxy;
    }
}
