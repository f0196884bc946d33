/*
 * Stores four on/off flags in the store returned by PrefsStore.getInstance, under key names that
 * StringCipher.decode produces when the class loads. Each setter puts the value and then calls
 * save, while getters only read. Missing enabled, alternate and mode flags read as false, but the
 * first-run flag reads as true until consumeFirstRun clears it.
 */
package unnamed;

import android.content.Context;

public class ActivityPrefs {
    public static final String FIRST_RUN_KEY = StringCipher.decode("");
    public static final String ENABLED_KEY = StringCipher.decode("");
    public static final String ALT_ENABLED_KEY = StringCipher.decode("");
    public static final String MODE_KEY = StringCipher.decode("");

    /**
     * The body is empty, so calling it changes no flag and nothing depends on calling it first.
     */
    public static void init(Context context) {
    }

    public static boolean isEnabled(Context context) {
        boolean enabled = PrefsStore.getInstance(context).getBoolean(ENABLED_KEY, false);
        return enabled;
    }

    public static void setEnabled(Context context, boolean enabled) {
        PrefsStore store = PrefsStore.getInstance(context);
        store.putBoolean(ENABLED_KEY, enabled);
        store.save();
    }

    public static boolean isAltEnabled(Context context) {
        return PrefsStore.getInstance(context).getBoolean(ALT_ENABLED_KEY, false);
    }

    public static void setAltEnabled(Context context, boolean enabled) {
        PrefsStore store = PrefsStore.getInstance(context);
        store.putBoolean(ALT_ENABLED_KEY, enabled);
        store.save();
    }

    // Returns true only on the first call, then clears the flag.
    public static boolean consumeFirstRun(Context context) {
        PrefsStore store = PrefsStore.getInstance(context);
        boolean firstRun = store.getBoolean(FIRST_RUN_KEY, true);
        // Only the true case writes, so every later call just reads false and skips save.
        if (firstRun) {
            store.putBoolean(FIRST_RUN_KEY, false);
            store.save();
        }
        return firstRun;
    }

    public static boolean isModeEnabled(Context context) {
        boolean enabled = PrefsStore.getInstance(context).getBoolean(MODE_KEY, false);
        return enabled;
    }

    public static void setModeEnabled(Context context, boolean enabled) {
        PrefsStore store = PrefsStore.getInstance(context);
        store.putBoolean(MODE_KEY, enabled);
        store.save();
    }
}
