package delegate;

/** A delegate whose delegatee field its callers can read. */
public class Wrapper {
    public Service service;

    public Wrapper() {
        service = new Impl();
    }

    public int twice(int x) {
        return service.twice(x);
    }

    public String name() {
        return service.name();
    }

    /** Not a delegate: it does more than forward the call. */
    public int twiceAndOne(int x) {
        return service.twice(x) + 1;
    }
}
