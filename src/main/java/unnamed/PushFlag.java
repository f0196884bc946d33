package unnamed;

/** Whether the app is in the foreground (a started activity): the app's own notifications wait while it is. */
public final class PushFlag {

    public static boolean enabled;

    private PushFlag() {
    }

    public static void setEnabled(boolean inForeground) {
        enabled = inForeground;
    }

    public static boolean isDisabled() {
        return !enabled;
    }
}
