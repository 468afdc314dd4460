/*
 * foo squares the shared static var loop times, and bar recurses twice per level. getProxy creates
 * this object's proxy on first call and caches it.
 */
package p;

public class B {
    public int loop;
    public static int var = 1;

    public void bar(int i) {
	// bar(n) makes 2^(n+1)-1 calls in all: bar(2) makes 1+2+4 = 7.
	if (i > 0) {
	    bar (i - 1);
	    bar (i - 1);
	}
    }
    
    public void foo() {
	for (int i=0; i<loop; i++) {
	    // var starts at 1, so squaring keeps it at 1, and every instance shares it.
	    var *= var;
	}
    }
    
    public B(int loop) {
	this.loop = loop;
    }
private jorchestra.lang.Proxy _proxy;
    public jorchestra.lang.Proxy getProxy(){
	if(_proxy == null) 
	    _proxy = jorchestra.runtime.ObjectFactory.ObjectFactoryClient.getOrCreateProxyFromLocal(this);
	return _proxy;
    }
}
