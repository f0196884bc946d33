package unnamed;

/**
 * 设置项与计数的键值存储，存在应用的键值存储（{@link PrefsStore}）里
 */
public class PreferenceStore {

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsStore.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return PrefsStore.getBoolean(key, defValue);
    }

    public static void putBoolean2(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
    }

    public static int getInt2(String key, int defValue) {
        return PrefsStore.getInt(key, defValue);
    }

    public static void putInt2(String key, int value) {
        PrefsStore.putInt(key, value);
    }

    public static String getString(String key) {
        return PrefsStore.getString(key, "");
    }

    public static void putString(String key, String value) {
        PrefsStore.putString(key, value);
    }
}
