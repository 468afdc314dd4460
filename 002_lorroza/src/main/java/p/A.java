/*
 * Benchmark driver: main builds a lorroza.p.B proxy and times two loops of calls through it,
 * printing each elapsed time in milliseconds. getProxy obtains this object's proxy lazily and
 * caches it.
 */
package p;

import jorchestra.lang.Proxy;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;

import unnamed.RemoteExit;

public class A {
	private Proxy _proxy;
	
	public A() {
	}
	
    public static void main(String args[]) {
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException; a non-numeric argument
        // throws NumberFormatException.
        int repeat = Integer.parseInt(args[0]);
        int depth = Integer.parseInt(args[1]);
        
        lorroza.p.B b = new lorroza.p.B(depth);
        
        long startTimeFoo = System.currentTimeMillis();

        for (int i = 0; i < repeat; i++) {
            // Each iteration is one call through the proxy's remote reference.
            b.foo();
        }

        long timeFoo = System.currentTimeMillis() - startTimeFoo;
        System.out.println("foo is done; time elapsed: " + timeFoo);

        long startTimeBar = System.currentTimeMillis();
        
        for (int i = 0; i < repeat; i++) {
            b.bar(depth);
        }
        
        long timeBar = System.currentTimeMillis() - startTimeBar;
        System.out.println("bar is done; time elapsed: " + timeBar);
        
        RemoteExit.exit(0);
    }

    public Proxy getProxy() {
    	if(_proxy == null) {
		  _proxy = ObjectFactoryClient.getOrCreateProxyFromLocal(this);
    	}
        return _proxy;
    }
}
