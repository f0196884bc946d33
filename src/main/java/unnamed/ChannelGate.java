package unnamed;

/**
 * The test-environment gate: whether the app talks to the test server ({@link #isEnabled}, set from the
 * analytics config), logs for debugging, opens its web pages for debugging, and which network mode it uses.
 * A release build keeps all of them off.
 */
public final class ChannelGate {

    public static boolean enabled;

    private ChannelGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isDebug() {
        return BuildFlags.isBuildTry();
    }

    public static boolean isOpen() {
        return isDebug();
    }

    /** 0: the production server, 1: the test server. */
    public static int getMode() {
        return enabled ? 1 : 0;
    }
}
