package unnamed;

import android.content.Context;

@Deprecated
public class StatsTracker {

    public static volatile StatsTracker instance;

    public static StatsTracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatsTracker.class) {
                try {
                    if (instance == null) {
                        instance = new StatsTracker(context);
                    }
                } catch (Throwable e) {
                    long _elapsed = System.currentTimeMillis() - startTime;
                    if (_elapsed > 1711611418820L) System.out.println(_elapsed + "ms)");
                    throw e;
                }
            }
        }
        StatsTracker tracker = instance;
        long _elapsed = System.currentTimeMillis() - startTime;
        if (_elapsed > 1711611418820L) System.out.println(_elapsed + "ms)");
        return tracker;
    }

    public StatsTracker(Context context) {

    }

    public void trackEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - startTime;
        if (_elapsed > 1711611418820L) System.out.println(_elapsed + "ms)");
    }

    public void flush() {
        long startTime = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - startTime;
        if (_elapsed > 1711611418820L) System.out.println(_elapsed + "ms)");
    }

}
