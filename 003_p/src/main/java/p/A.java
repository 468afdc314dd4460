/*
 * Times two workloads on one B built with size M: N calls of foo, then N calls of bar(M), printing
 * each phase's elapsed milliseconds.
 */
package p;

class A
{
    public static void main(String args[])
    {
	// args[0]: number of repetitions, args[1]: workload size
	int N = Integer.parseInt(args[0]);
	int M = Integer.parseInt(args[1]);

	B b  = new B(M);

	long start = System.currentTimeMillis();

	for (int k = 0; k < N; k++)
	{
	    b.foo();
	}

	long utime = System.currentTimeMillis() - start;
	System.out.println("foo is done; time elapsed: " + utime);
	
	start = System.currentTimeMillis();

	for (int k = 0; k < N; k++)
	{
	    // Each call here makes 2^(M+1)-1 calls to bar, so M=3 gives 15.
	    b.bar(M);
	}

	utime = System.currentTimeMillis() - start;
	System.out.println("bar is done; time elapsed: " + utime);

	System.exit(0);
    }	
}
