package unnamed;

import android.content.Context;

/**
 * Hosts the test environment can be pointed at instead of the configured ones (set from the debug tools;
 * empty: none, the configured host is used).
 */
public final class ChannelCache {

    private static final String PREFS = "channel_cache";

    private ChannelCache() {
    }

    private static String read(String key) {
        String value = AppBootstrap.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        return value == null ? "" : value;
    }

    public static String getServerHost() {
        return read("server_host");
    }

    public static String getApiHost() {
        return read("api_host");
    }

    public static String getCachedValue() {
        return read("web_host");
    }
}
