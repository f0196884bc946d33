package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Two sides of the app's configuration:
 * <ul>
 * <li>static: the launch flow's persisted state ({@link LaunchPresenter}: policy url from the server, first login,
 * ads off, review mode, server switch...), kept in the app's preferences;</li>
 * <li>an instance: the options the ad/scene SDK core is set up with, built by the app's
 * {@link SdkController#buildInitOptions} and held by {@link ConfigHolder} once {@link AppBootstrap} has it.</li>
 * </ul>
 */
public class AppConfig {

    // ---- launch state (static) ----

    private static final String PREFS = "launch_config";
    private static final String KEY_POLICY_URL = "policy_url";
    private static final String KEY_FIRST_LOGIN = "first_login";
    private static final String KEY_LAUNCH_INITIALIZED = "launch_initialized";
    private static final String KEY_DISPLAY_TIME = "display_time";
    private static final String KEY_CLICK_POPUP = "click_popup";
    private static final String KEY_REMOTE_CONFIG = "remote_config_enabled";
    private static final String KEY_SERVER_SWITCH = "server_switch";
    private static final String KEY_AD_DISABLED = "ad_disabled";
    private static final String KEY_REVIEW_MODE = "review_mode";

    private static SharedPreferences prefs() {
        Context context = AppBootstrap2.application != null ? AppBootstrap2.application : AppBootstrap.getApplication();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The privacy policy url the server gave; empty until the server has answered once. */
    public static String getPolicyUrl() {
        return prefs().getString(KEY_POLICY_URL, "");
    }

    public static void setPolicyUrl(String url) {
        prefs().edit().putString(KEY_POLICY_URL, url).apply();
    }

    public static void setFirstLogin(boolean firstLogin) {
        prefs().edit().putBoolean(KEY_FIRST_LOGIN, firstLogin).apply();
    }

    public static boolean isLaunchInitialized() {
        return prefs().getBoolean(KEY_LAUNCH_INITIALIZED, false);
    }

    public static void setLaunchInitialized(boolean initialized) {
        prefs().edit().putBoolean(KEY_LAUNCH_INITIALIZED, initialized).apply();
    }

    public static void setDisplayTime(long displayTime) {
        prefs().edit().putLong(KEY_DISPLAY_TIME, displayTime).apply();
    }

    public static void setClickPopup(boolean clickPopup) {
        prefs().edit().putBoolean(KEY_CLICK_POPUP, clickPopup).apply();
    }

    public static void setRemoteConfigEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_REMOTE_CONFIG, enabled).apply();
    }

    public static boolean getServerSwitch() {
        return prefs().getBoolean(KEY_SERVER_SWITCH, false);
    }

    public static void setServerSwitch(boolean serverSwitch) {
        prefs().edit().putBoolean(KEY_SERVER_SWITCH, serverSwitch).apply();
    }

    /** Ads are off when the server config says so (it never has here). */
    public static boolean isAdDisabled() {
        return prefs().getBoolean(KEY_AD_DISABLED, false);
    }

    /** The store-review mode the server config can switch on. */
    public static boolean isReviewMode() {
        return prefs().getBoolean(KEY_REVIEW_MODE, false);
    }

    // ---- SDK options (instance) ----

    /** Sent when the user withdraws consent, before the app logs out. */
    public interface WithdrawReporter {
        void report();
    }

    /** What the push notifications are built with. */
    public static class NotificationConfig {
        public int smallIconRes;

        public NotificationConfig(int smallIconRes) {
            this.smallIconRes = smallIconRes;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }
    }

    /** 0: the user's consent is asked before the SDK runs. */
    public int mode;
    public int statusCode;
    public boolean skipConsent;
    public boolean delayed;
    /** Whether the ad engine fetches its product-to-position map at start (AdConfigManager.init). */
    public boolean adPositionPreload = true;
    public boolean locationEnabled;
    public List<String> excludedTags;
    public String appKey;
    public String primaryKey;
    public String altKey;
    public String adCodeId;
    public Runnable defaultTask;
    public WithdrawReporter reporter;
    public NotificationConfig notificationConfig;
    public Class<? extends Activity> activityClass;
    public Class<?> executorClass;
    /** Told once the result that ToggleManager.notifyResult is given. */
    public Callback2<Boolean> resultCallback;
    /** Ad networks' ids and keys, by the order the ad engine registers them. */
    public String[] sourceIds = new String[20];
    public String[] sourceKeys = new String[20];

    public int getMode() {
        return mode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSkipConsent() {
        return skipConsent;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public boolean needsPreload() {
        return adPositionPreload;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public List<String> getExcludedTags() {
        return excludedTags;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getAltKey() {
        return altKey;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public Runnable getDefaultTask() {
        return defaultTask;
    }

    public void setDefaultTask(Runnable defaultTask) {
        this.defaultTask = defaultTask;
    }

    public WithdrawReporter getReporter() {
        return reporter;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public Class<?> getExecutorClass() {
        return executorClass;
    }

    public Callback2<Boolean> getResultCallback() {
        return resultCallback;
    }

    public String getFirstSourceId() { return sourceIds[0]; }
    public String getSecondSourceId() { return sourceIds[1]; }
    public String getThirdSourceId() { return sourceIds[2]; }
    public String getFourthSourceId() { return sourceIds[3]; }
    public String getFourthSourceKey() { return sourceKeys[3]; }
    public String getFifthSourceId() { return sourceIds[4]; }
    public String getSixthSourceId() { return sourceIds[5]; }
    public String getSixthSourceKey() { return sourceKeys[5]; }
    public String getSeventhSourceId() { return sourceIds[6]; }
    public String getEighthSourceId() { return sourceIds[7]; }
    public String getNinthSourceId() { return sourceIds[8]; }
    public String getNinthSourceKey() { return sourceKeys[8]; }
    public String getTenthSourceId() { return sourceIds[9]; }
    public String getEleventhSourceId() { return sourceIds[10]; }
    public String getThirteenthSourceId() { return sourceIds[12]; }
    public String getThirteenthSourceKey() { return sourceKeys[12]; }
    public String getFifteenthSourceId() { return sourceIds[14]; }
    public String getFifteenthSourceKey() { return sourceKeys[14]; }
    public String getSixteenthSourceId() { return sourceIds[15]; }
    public String getSeventeenthSourceId() { return sourceIds[16]; }
    public String getTwentiethSourceId() { return sourceIds[19]; }
}
