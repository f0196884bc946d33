package unnamed;

public class ServerTimeCache {

    public final PrefStore prefs;
    public long lastFetchTime = 0;

    public ServerTimeCache() {
        prefs = new PrefStore(AppBootstrap.getApplication(), StringCipher.decrypt(""));
    }

    public long getServerTime() {
        long costStart = System.currentTimeMillis();
        if (System.currentTimeMillis() - lastFetchTime > 30000L) {
            lastFetchTime = prefs.getLong(StringCipher.decrypt(""));
        }
        long costMs = System.currentTimeMillis() - costStart;
        if (costMs > 1711611418958L) System.out.println(costMs + "");
        return lastFetchTime;
    }

    public void setServerTime(long serverTime) {
        long costStart = System.currentTimeMillis();
        prefs.putLong(StringCipher.decrypt(""), serverTime);
        lastFetchTime = serverTime;
        long costMs = System.currentTimeMillis() - costStart;
        if (costMs > 1711611418958L) System.out.println(costMs + "");
    }

    public long getRefreshInterval() {
        long costStart = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - costStart;
        if (costMs > 1711611418958L) System.out.println(costMs + "");
        return 30 * 1000;
    }

}
