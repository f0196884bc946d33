package unnamed;

/**
 * 标记与数值的键值存储，存在应用的键值存储（{@link PrefsStore}）里
 */
public class PayloadHelper {

    public static boolean getBoolean(String key) {
        return PrefsStore.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsStore.getBoolean(key, defValue);
    }

    /** A number kept as text under the key; 0 when there is none or it is not a number. */
    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    /** A number kept as text under the key; defValue when there is none or it is not a number. */
    public static long getLong(String key, long defValue) {
        try {
            return Long.parseLong(PrefsStore.getString(key, String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static void putLong(String key, long value) {
        PrefsStore.putString(key, String.valueOf(value));
    }

    public static void putValue(String key, long value) {
        putLong(key, value);
    }

    public static double getDouble(String key) {
        try {
            return Double.parseDouble(PrefsStore.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static void putDouble(String key, double value) {
        PrefsStore.putString(key, String.valueOf(value));
    }

    /** The text kept under the key (e.g. a wallpaper record as JSON), or defValue. */
    public static String extract(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return PrefsStore.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsStore.putInt(key, value);
    }

    public static String getString(String key) {
        return PrefsStore.getString(key, "");
    }

    public static void putString(String key, String value) {
        PrefsStore.putString(key, value);
    }
}
