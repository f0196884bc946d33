package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.blizzard.tool.statistics.R;
import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final static String TAG = StringDecryptor.decrypt("");
    /*
     * 通知及对话框配置的key
     */
    //通知中的小图标ID
    public final static String KEY_SMALL_ICON = StringDecryptor.decrypt("");
    // 通知的滚动提示文字ID
    public final static String KEY_TICKER_TEXT = StringDecryptor.decrypt("");
    // 通知的标题ID
    public final static String KEY_NOTIF_TITLE = StringDecryptor.decrypt("");
    // 通知的内容ID
    public final static String KEY_NOTIF_TEXT = StringDecryptor.decrypt("");
    // 对话框中的图标id
    public final static String KEY_DIALOG_ICON = StringDecryptor.decrypt("");
    // 对话框的标题ID
    public final static String KEY_DIALOG_TITLE = StringDecryptor.decrypt("");
    // 对话框的内容ID
    public final static String KEY_DIALOG_TEXT = StringDecryptor.decrypt("");

    private static CrashReportConfig sInstance;

    public static void start(Context app) {
        CrashReportConfig app2 = new CrashReportConfig();
        sInstance = app2;
        app2.init(app);
    }

    public Context context = null;
    public SharedPreferences preferences = null;
    /**
     * 获取上报地址
     * @return
     */
    public Uri getReportUri(){
        return Uri.parse(StringDecryptor.decrypt("")+ getReportPath() + StringDecryptor.decrypt(""));
    }

    /**
     * 获取 ReportingInteractionMode
     * @return
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public String getReportPath() {
        return StringDecryptor.decrypt("");
    }

    public Bundle createNotificationBundle() {
        Bundle result = new Bundle();
        result.putInt(KEY_SMALL_ICON, android.R.drawable.stat_notify_error);
        result.putInt(KEY_TICKER_TEXT, R.string.crash_notif_ticker_text);
        result.putInt(KEY_NOTIF_TITLE, R.string.crash_notif_title);
        result.putInt(KEY_NOTIF_TEXT, R.string.crash_notif_text);

        result.putInt(KEY_DIALOG_ICON, android.R.drawable.ic_dialog_info);
        result.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        result.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);

        return result;
    }


    public final void init(Context app) {
        this.context = app;
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.registerOnSharedPreferenceChangeListener(this);

        boolean enable = false;
        try {
            enable = preferences.getBoolean(KEY_ENABLE_REPORTING, true);
        } catch (Exception e) {
            enable = false;
        }

        if (enable) {
            enableReporting();
        } else {
            AppLogger2.debug(TAG, StringDecryptor.decrypt("") + this.context.getPackageName() + StringDecryptor.decrypt(""));
        }
    }

    /**
     * 启用崩溃上报
     */
    public final void enableReporting() {
        AppLogger2.debug(TAG, StringDecryptor.decrypt("") + context.getPackageName() + StringDecryptor.decrypt(""));
        CrashReporter acraInspired = CrashReporter.getInstance();
        acraInspired.setReportUri(getReportUri());
        acraInspired.setInteractionMode(getInteractionMode());
        acraInspired.setNotificationBundle(createNotificationBundle());
        acraInspired.setContext(context.getApplicationContext());
        acraInspired.enable();
    }

    public final static String KEY_REPORT_URI = StringDecryptor.decrypt("");
    public final static String KEY_REPORT_PATH = StringDecryptor.decrypt("");
    public final static String KEY_INTERACTION_MODE = StringDecryptor.decrypt("");
    public final static String KEY_ENABLE_REPORTING = StringDecryptor.decrypt("");

    /*
     * 上报开关的配置项变化时，启用或停用崩溃上报
     * @see android.content.SharedPreferences.OnSharedPreferenceChangeListener#onSharedPreferenceChanged(android.content.SharedPreferences, java.lang.String)
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if (KEY_ENABLE_REPORTING.equals(key)) {
            Boolean b = Boolean.FALSE;
            try {
                b = Boolean.valueOf(preferences.getBoolean(key, true));
            } catch (Exception e) {
            }
            if (b.booleanValue()) {
                enableReporting();
            } else {
                CrashReporter.getInstance().disable();
            }
        }
    }
}
