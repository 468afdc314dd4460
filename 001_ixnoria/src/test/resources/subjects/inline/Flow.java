/*
 * Prints "3 one two many 42 -1 caught", which exercises each control-flow shape on a known path.
 */
package inline;

/** Branches to a return, a switch, try/catch, and calls at a loop head and at a try's end, for INLINE_METHOD. */
public class Flow {
    static int left = 3;

    static boolean more() {
        // Post-decrement compares the old value, so left = 3, 2, 1 give true and 0 gives false;
        // the loop runs three times and left ends at -1.
        return left-- > 0;
    }

    static String name(int x) {
        switch (x) {
            case 1: return "one";
            case 2: return "two";
            default: return "many";
        }
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void check(int n) {
        if (n != 3) {
            throw new IllegalStateException();
        }
    }

    public static void main(String[] args) {
        int n = 0;
        while (more()) {
            n++;
        }
        String out = name(1) + " " + name(2) + " " + name(7);
        try {
            int parsed = parse("42");
            int failed = parse("x");
            out += " " + parsed + " " + failed;
            // n is 3 here, so the argument is 4 and check throws; the catch then appends "
            // caught".
            check(n + 1);
        } catch (RuntimeException e) {
            out += " caught";
        }
        System.out.println(n + " " + out);
    }
}
