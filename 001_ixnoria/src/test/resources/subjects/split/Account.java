package split;

/** A long and a double field to split out, beside an int that stays. */
public class Account {
    long id;
    double balance;
    int count;

    public Account(long id, double balance) {
        this.id = id;
        this.balance = balance;
        count = 1;
    }

    public String toString() {
        return id + " " + balance + " " + count;
    }
}
