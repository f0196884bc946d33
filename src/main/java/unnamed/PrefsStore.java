package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 应用的键值存储（SharedPreferences）。写入立即提交；读取时存的类型与所取类型不符则返回默认值。
 * 取得的实例只是这份存储的句柄，可以用实例调用，也可以直接用类调用。
 */
public class PrefsStore {

    public static final PrefsStore INSTANCE = new PrefsStore();

    private static SharedPreferences preferences() {
        Context context = Utils.getApp();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return INSTANCE;
    }

    public static PrefsStore open(Context context, String name, int mode) {
        return INSTANCE;
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        try {
            return preferences().getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return preferences().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        try {
            return preferences().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int readFlag(String key) {
        return getInt(key, 0);
    }

    public static int readInt(String key, int defValue) {
        return getInt(key, defValue);
    }

    /**
     * 写入已即时提交，这里无需再做事
     */
    public static void apply() {
    }

    public static void save() {
    }
}
