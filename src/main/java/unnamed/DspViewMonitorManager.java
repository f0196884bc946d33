package unnamed;

/**
 * 竞价结果的记录：加载器在客户端竞价中胜出或落败、以及结算价（分），记到它的统计里并写日志。
 */
public final class DspViewMonitorManager {

    public static final int EVENT_BID_WIN = 601;
    public static final int EVENT_BID_LOSE = 602;

    private DspViewMonitorManager() {
    }

    public static void reportBidResult(StatisticsAdBean statistics, boolean lost, int price) {
        AdLogger.logEvent(statistics, lost ? EVENT_BID_LOSE : EVENT_BID_WIN, String.valueOf(price));
    }
}
