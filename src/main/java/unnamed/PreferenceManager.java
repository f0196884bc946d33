package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceManager {
    public static PreferenceManager instance;

    public SharedPreferences preferences;

    public PreferenceStore2 storage;

    public SharedPreferences.Editor editor;

    public Context context;

    public static PreferenceManager getInstance(Context context) {
        if (null == instance) {
            instance = new PreferenceManager(context);
        }
        return instance;
    }

    public PreferenceManager(Context context) {
        init(context);
    }

    public void init(Context context) {
        initWithName(context, null);
    }

    public synchronized void initWithName(Context context, String name) {
        if (preferences != null || context == null) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            this.context = context;
            preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            this.context = context;
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        storage = new PreferenceStore2();
        storage.init(context);

    }

    public void putBoolean(String key, boolean value) {
        storage.put(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            if (storage.get(key) == null) {
                return defValue;
            }
            return (Boolean) storage.get(key);
        } catch (Exception e) {
            return defValue;
        }
    }

    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            context = null;
        }
        if (preferences != null) {
            preferences = null;
        }
        if (storage != null) {
            storage = null;
        }
        if (editor != null) {
            editor = null;
        }
    }

}
