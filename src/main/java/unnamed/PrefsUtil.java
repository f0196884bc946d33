package unnamed;

/**
 * 整数计数的键值存储，存在应用的键值存储（{@link PrefsStore}）里
 */
public class PrefsUtil {

    public static int getInt(String key) {
        return PrefsStore.getInt(key, 0);
    }

    public static int getIntOrDefault(String key, int defValue) {
        return PrefsStore.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PrefsStore.putInt(key, value);
    }
}
