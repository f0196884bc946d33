package unnamed;

/** Counts the splash ads shown, in all and today. */
public final class AdStatsRecorder {

    private AdStatsRecorder() {
    }

    private static PrefStore store() {
        return new PrefStore(AppBootstrap.getApplication(), "splash_ad_stats");
    }

    public static void recordShow() {
        PrefStore store = store();
        long day = System.currentTimeMillis() / (24L * 60 * 60 * 1000);
        if (store.getLong("day") != day) {
            store.putLong("day", day);
            store.putInt("today", 0);
        }
        store.putInt("today", store.getInt("today") + 1);
        store.putInt("total", store.getInt("total") + 1);
    }
}
