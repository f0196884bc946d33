package unnamed;

/** Whether the app has been active (an activity started) since it was set up. */
public final class ConnectivityChecker {

    public static boolean active;

    private ConnectivityChecker() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static boolean isConnected() {
        return active;
    }
}
