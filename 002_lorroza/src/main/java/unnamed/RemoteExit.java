package unnamed;

public class RemoteExit {
    public static void exit(int status) {
        // Ends the JVM with the status passed.
        System.exit(status);
    }
}
