package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class FuliHelper {
    public static final String KEY_IP = StringDecryptor.decrypt("");
    public static final String KEY_IP_CACHE = StringDecryptor.decrypt("");
    public static final String KEY_ENABLED = StringDecryptor.decrypt("");
    public static final String KEY_BID_FLAG = StringDecryptor.decrypt("");
    public static final String KEY_LOCAL_FLAG = StringDecryptor.decrypt("");
    public static final String KEY_STATUS = StringDecryptor.decrypt("");
    public static final String KEY_STATUS_FLAG = StringDecryptor.decrypt("");
    public static final String KEY_REPORT = StringDecryptor.decrypt("");
    public String cachedIp;
    public Context context;
    public PrefsStore prefs;

    public FuliHelper(Context context) {
        this.context = context;
        this.prefs = PrefsStore.getInstance(context);
    }

    public String getIp() {
        return TextUtils.isEmpty(this.cachedIp) ? readStoredIp() : this.cachedIp;
    }

    public void setIp(String ip) {
        if (!ip.equals(StringDecryptor.decrypt(""))) {
            this.cachedIp = ip;
            this.prefs.putString(KEY_IP, ip);
            this.prefs.apply();
        }
    }

    public boolean isEnabled() {
        return this.prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(boolean isEnabled) {
        this.prefs.putBoolean(KEY_ENABLED, isEnabled);
        this.prefs.apply();
    }

    public void setStatus(boolean status, int ttl) {
        this.prefs.putBoolean(KEY_STATUS_FLAG, status);
        this.prefs.putInt(StringDecryptor.decrypt(""), ttl);
        this.prefs.apply();
    }

    public final String readStoredIp() {
        return this.prefs.getString(KEY_IP, "");
    }
}
