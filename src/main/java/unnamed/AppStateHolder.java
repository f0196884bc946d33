package unnamed;

import android.content.Context;

/** Whether the SDK may run for this user (consent not withdrawn). */
public final class AppStateHolder {

    private static AppStateHolder instance;

    public final PrefStore store;

    private AppStateHolder(Context context) {
        store = new PrefStore(context, "app_state");
    }

    public static synchronized AppStateHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppStateHolder(context.getApplicationContext());
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        store.putBoolean("enabled", enabled);
    }
}
