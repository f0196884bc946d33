package unnamed;

import android.content.Context;

/** Keeps the offline and stop flags the server's agreement info set, with their expiry. */
public final class FlagStore {

    private static FlagStore instance;

    public final PrefStore store;

    private FlagStore(Context context) {
        store = new PrefStore(context, "agreement_flags");
    }

    public static synchronized FlagStore getInstance(Context context) {
        if (instance == null) {
            instance = new FlagStore(context.getApplicationContext());
        }
        return instance;
    }

    public void saveFlags(boolean offline, boolean stop, long expiry) {
        store.putBoolean("offline", offline);
        store.putBoolean("stop", stop);
        store.putLong("expiry", expiry);
    }
}
