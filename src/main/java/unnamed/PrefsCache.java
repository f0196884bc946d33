package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 缓存按名称创建过的存储实例。
 */
public class PrefsCache {

    public static final String keySeparator = StringCipher.decrypt("");

    public static PrefsCache instance;
    public Context appContext;
    public HashMap<String, PrefStore> stores = new HashMap<>();

    public PrefsCache(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        this.appContext = context;
    }

    public static PrefsCache getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new PrefsCache(context);
        }
        PrefsCache result = instance;
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418802L) System.out .println(thisBlockTime + "");
        return result;
    }

    public PrefStore getStore(String name) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(name)) {
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418802L) System.out .println(thisBlockTime + "");
            return null;
        }
        PrefStore result;
        try {
            synchronized (stores) {
                PrefStore store = stores.get(name);
                if (store == null) {
                    store = new PrefStore(appContext, appContext.getPackageName() + keySeparator +name);
                    stores.put(name, store);
                }
                result = store;
            }
        } catch (Throwable e) {
            long thisBlockTime = System.currentTimeMillis() - startTime;
            if (thisBlockTime > 1711611418802L) System.out .println(thisBlockTime + "");
            throw e;
        }
        long thisBlockTime = System.currentTimeMillis() - startTime;
        if (thisBlockTime > 1711611418802L) System.out .println(thisBlockTime + "");
        return result;
    }
}
