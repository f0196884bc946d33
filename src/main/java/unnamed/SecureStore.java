/*
 * Wraps one private SharedPreferences file with typed getters and setters for long, int, boolean
 * and String values, plus contains and remove. Every setter edits one key and calls commit, which
 * writes synchronously and blocks the caller until it finishes. Every method also times its own
 * call and prints the elapsed milliseconds only past a fixed threshold. Getters fall back to 0,
 * 0L, false or an empty string when a key is absent, except the two-argument getBoolean, which
 * takes the default from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/***
 * SharedPreferences 存储类，每次写入都同步提交
 */
public class SecureStore {

    //region Fields
    public SharedPreferences prefs;
    //endregion

    //region Constructor
    public SecureStore(Context context, String fileName) {
        // MODE_PRIVATE limits the file to this app, and another instance opened with the same
        // fileName reads and writes the same preferences.
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    //endregion

    public void putLong(String key, long value) {
        // Start time for the elapsed-time print below; the same measure-and-print pattern wraps
        // every method in this class.
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // The boolean returned by commit is dropped here, so the caller cannot see whether the
        // write succeeded; only remove passes that result back.
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Overload that takes an explicit default, while getBoolean(String) below always uses false.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        long startTime = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, defaultValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /***
     * 存入Int类型数据
     * @param key Key值
     */
    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /***
     * 获取Int类型数据
     * @param key Key值
     * @return key所对应的值的Int类型，默认为0
     */
    public int getInt(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key reads as 0, so a caller cannot tell an absent key from a stored 0 without
        // calling contains.
        int value = prefs.getInt(key, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /***
     * 获取Boolean类型数据
     * @param key Key值
     * @return key所对应的值的Boolean类型，默认为false
     */
    public boolean getBoolean(String key) {
        long startTime = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /***
     * 存入String类型数据
     * @param key Key值
     */
    public void putString(String key, String value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /***
     * 删除key对应的数据
     * @param key Key值
     */
    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Unlike the setters, remove returns commit's result, which is true when the change was
        // written to storage.
        boolean value = editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public long getLong(String key) {
        long startTime = System.currentTimeMillis();
        long value = prefs.getLong(key, 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /***
     * 这个key是否存在
     */
    public boolean contains(String key) {
        long startTime = System.currentTimeMillis();
        // Reports presence only, so a key that holds 0, false or an empty string still counts as
        // present.
        boolean contains = prefs.contains(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return contains;
    }

    //region Public Methods

    /***
     * 存入Boolean类型数据
     * @param key Key值
     */
    public void putBoolean(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /***
     * 获取String类型数据
     * @param key Key值
     * @return key所对应的值的String类型，若为空返回默认值为空字符串""
     */
    public String getString(String key) {
        long startTime = System.currentTimeMillis();
        // An absent key reads as an empty string rather than null.
        String value = prefs.getString(key, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418132L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }
}
