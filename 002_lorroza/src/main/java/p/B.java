/*
 * Workload for the benchmark. foo's cost grows linearly with loop, and bar makes 2^(depth+1)-1
 * calls, so depth 2 gives 7. getProxy creates this object's proxy lazily and caches it.
 */
package p;

import jorchestra.lang.Proxy;
import jorchestra.runtime.ObjectFactory.ObjectFactoryClient;

public class B {
	private int loop;
	private Proxy _proxy;
	
    public B(int loop) {
        this.loop = loop;
    }

    public void bar(int depth) {
        if (depth > 0) {
            bar(depth - 1);
            bar(depth - 1);
        }
    }

    public void foo() {
		int result = 1;
        for (int i = 0; i < loop; i++) {
		  result *= i;
        }
    }

    public Proxy getProxy() {
    	if(_proxy == null) {
		  _proxy = ObjectFactoryClient.getOrCreateProxyFromLocal(this);
    	}
        return _proxy;
    }
}
