package unnamed;

/**
 * 网页要求开始统计：统计随应用的打点（AnalyticsEvents2）一直在进行，这里记下已开始。
 */
public class StatsManager {

    public static volatile boolean started = false;

    public static void start() {
        started = true;
    }
}
