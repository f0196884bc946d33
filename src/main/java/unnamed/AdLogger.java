package unnamed;

import android.util.Log;

/**
 * 广告加载统计的记录：给加载器的统计记下事件码和原因、过滤原因，写进日志。
 * 事件码：501 找不到平台，502 只得到兜底加载器，508 不支持竞价；过滤原因 1–4 见 AdLoadManager2。
 */
public final class AdLogger {

    public static final String TAG = "AdStat";

    private AdLogger() {
    }

    public static void log(BaseResponse report) {
        Log.w(TAG, String.valueOf(report));
    }

    public static void logEvent(StatisticsAdBean statistics, int code, String message) {
        if (statistics == null) {
            return;
        }
        statistics.setLastEvent(code, message);
        Log.i(TAG, code + " " + message + " " + statistics);
    }

    public static void logFilter(StatisticsAdBean statistics, int reason) {
        if (statistics == null) {
            return;
        }
        statistics.setFilterReason(reason);
        Log.i(TAG, "filtered " + reason + " " + statistics);
    }

    public static void report(StatisticsAdBean statistics) {
        Log.i(TAG, String.valueOf(statistics));
    }
}
