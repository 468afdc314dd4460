package p;

class B
{
    private int loop;

    public B(int i)
    {
	// A zero or negative size makes foo do no iterations.
	loop = i;
    }

    // Recurses twice per level, so the work grows exponentially with i.
    public void bar(int i)
    {
	if (i > 0)
	{
	    bar(i - 1);	   
	    bar(i - 1);	   
	}
    }


    // Busy loop whose result is discarded; serves only as a timing workload.
    public void foo()
    {
	int result = 1;

	for (int k = 0; k < loop; k++)
	{
	    result *= k;
	}
    }

}
