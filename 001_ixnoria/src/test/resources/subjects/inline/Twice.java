package inline;

/** An early return and a long argument, for INLINE_METHOD. */
public class Twice {
    static int twice(int x, long y) {
        if (x > 10) {
            return x;
        }
        return (int) (x * 2 + y);
    }

    public static void main(String[] args) {
        int a = 5;
        System.out.println(twice(3, 4L) + " " + twice(12, 4L) + " " + a);
    }
}
