/*
 * Prints "21 3.75 2 21 3.75": id 7 is tripled, balance 2.5 gains 1.25, and count goes from 1 to 2.
 */
package split;

public class Bank {
    public static void main(String[] args) {
        Account a = new Account(7L, 2.5);
        a.balance += 1.25;
        a.id *= 3;
        a.count++;
        System.out.println(a + " " + a.id + " " + a.balance);
    }
}
