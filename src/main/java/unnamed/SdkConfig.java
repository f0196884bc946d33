package unnamed;

/**
 * The switches of the SDK's activity handling: it works under the app's key ({@link SdkManager2}'s params) while
 * it is enabled and neither disabled nor blocked; the app sets none of them here.
 */
public final class SdkConfig {

    public static boolean enabled;
    public static boolean disabled;
    public static boolean blocked;

    private SdkConfig() {
    }

    public static String getAppKey() {
        return SdkManager2.getInstance().getParams().getAppKey();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
