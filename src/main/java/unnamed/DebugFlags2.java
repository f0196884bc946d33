package unnamed;

/** What the SDK found out about the device at set-up (rooted or not). */
public final class DebugFlags2 {

    public static boolean rooted;

    private DebugFlags2() {
    }

    public static void setRooted(boolean isRooted) {
        rooted = isRooted;
    }
}
