/*
 * Keeps a string value with the time it was saved, a counter and a token in one MMKV store,
 * through static getters and setters. Every accessor gets the store from MmkvProvider by the name
 * in mmkvName and reads or writes under one of the key fields. Reads return 0 or an empty string
 * when nothing has been stored under a key. No call order is required, though getTimestamp only
 * means something after saveValue has run.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvSettings {
    /**
     * The name and keys are computed once, when the class is initialized, and every accessor
     * depends on them.
     */
    public static final String mmkvName = StringCipher.decode("");
    public static final String valueKey = StringCipher.decode("");
    public static final String timestampKey = StringCipher.decode("");
    public static final String counterKey = StringCipher.decode("");
    public static final String tokenKey = StringCipher.decode("");

    /**
     * Returns 0 until saveValue has stored a time, in milliseconds since the epoch.
     */
    public static long getTimestamp() {
        long start = System.currentTimeMillis();
        long value = getMmkv().getLong(timestampKey, 0);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        // The print only happens when the wall-clock time spent in the call is above this
        // threshold, and it never changes the returned value.
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
        return value;
    }

    /**
     * Overwrites the counter with the given value; getCounter reads it back and gives 0 if it was
     * never set.
     */
    public static void setCounter(long value) {
        long start = System.currentTimeMillis();
        getMmkv().encode(counterKey, value);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
    }

    public static long getCounter() {
        long start = System.currentTimeMillis();
        long value = getMmkv().getLong(counterKey, 0L);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
        return value;
    }

    public static String getValue() {
        long start = System.currentTimeMillis();
        String value = getMmkv().getString(valueKey, "");
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
        return value;
    }

    public static MMKV getMmkv() {
        long start = System.currentTimeMillis();
        // Each accessor calls getMmkv again instead of keeping the instance, and saveValue calls
        // it twice.
        com.tencent.mmkv.MMKV value = MmkvProvider.getMmkv(mmkvName);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
        return value;
    }

    public static String getToken() {
        long start = System.currentTimeMillis();
        String value = getMmkv().getString(tokenKey, "");
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
        return value;
    }

    // Stores the value together with the time it was saved.
    public static void saveValue(String value) {
        long start = System.currentTimeMillis();
        getMmkv().encode(valueKey, value);
        // The time is taken after the value is written, so a reader running between the two writes
        // can see the new value with the earlier time.
        getMmkv().encode(timestampKey, System.currentTimeMillis());
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
    }

    public static void setToken(String token) {
        long start = System.currentTimeMillis();
        getMmkv().encode(tokenKey, token);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed>1711611418800L){
            System.out.println(elapsed+"");
        }
    }
}
