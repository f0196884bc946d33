package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's server-driven switches (review and safe mode, ads, opt-out, tracking...). They come with the
 * server config; until it has answered (never, without a server) each one keeps its default.
 * Review mode and ads-off are the launch flow's own switches ({@link AppConfig}).
 */
public final class AppConfig3 {

    private static final String PREFS = "app_switches";

    private AppConfig3() {
    }

    private static SharedPreferences prefs() {
        return AppBootstrap.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isReviewMode() {
        return AppConfig.isReviewMode();
    }

    public static boolean isAdDisabled() {
        return AppConfig.isAdDisabled();
    }

    /** The splash ad is skipped for this user. */
    public static boolean isAdSkipped() {
        return prefs().getBoolean("ad_skipped", false);
    }

    public static boolean isSafeMode() {
        return prefs().getBoolean("safe_mode", false);
    }

    public static boolean isLocalMode() {
        return prefs().getBoolean("local_mode", false);
    }

    /** The user turned the app's notifications and recommendations off. */
    public static boolean isOptedOut() {
        return prefs().getBoolean("opted_out", false);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean("enabled", false);
    }

    public static boolean isLogoutVisible() {
        return prefs().getBoolean("logout_visible", false);
    }

    public static boolean needsDelayedCheck() {
        return prefs().getBoolean("delayed_check", false);
    }

    public static String getUrl() {
        return prefs().getString("url", "");
    }

    public static int getDeviceType() {
        return prefs().getInt("device_type", 0);
    }

    public static int getDeviceSubType() {
        return prefs().getInt("device_sub_type", 0);
    }

    public static String getTrackingValue() {
        return prefs().getString("tracking_value", "");
    }

    /** The app's channel number the switches are given for. */
    public static String getConfig() {
        return ChannelUtil.getChannel(AppBootstrap.getApplication());
    }

    public static String getConfigValue() {
        return getConfig();
    }
}
