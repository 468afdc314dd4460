/**
 * Prints two integer timings taken from the arguments and the percent drop from the first to the
 * second; for example, 200 and 150 give 25.0.
 */
public class C {
    public static void main(String[] args) {
        float baseline = Integer.parseInt(args[0]);
        float improved = Integer.parseInt(args[1]);
        System.out.println("Baseline is " + baseline);
        System.out.println("Improved is " + improved);
        System.out.println("Speedup is " + ((baseline - improved) / (baseline/100.0)));
    }
}
