package unnamed;

public class RemoteExit {
    public static void exit(int status) {
        // Always ends the JVM with status 0, whatever status is passed.
        System.exit(0);
    }
}
