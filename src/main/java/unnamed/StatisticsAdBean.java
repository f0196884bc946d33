package unnamed;

import java.util.UUID;

/**
 * 一个加载器这次加载的统计：会话号、广告位、超时、竞价开始时间、上报过的事件和过滤原因。
 */
public class StatisticsAdBean {

    private final String sessionId = UUID.randomUUID().toString();
    private String positionKey;
    private int overTime;
    private long bidStartTime;
    private int lastEventCode;
    private String lastEventMessage;
    private int filterReason;

    public String getSessionId() {
        return sessionId;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setBidStartTime(long bidStartTime) {
        this.bidStartTime = bidStartTime;
    }

    public void setLastEvent(int code, String message) {
        this.lastEventCode = code;
        this.lastEventMessage = message;
    }

    public void setFilterReason(int filterReason) {
        this.filterReason = filterReason;
    }

    @Override
    public String toString() {
        return "StatisticsAdBean{session=" + sessionId + ", position=" + positionKey + ", overTime=" + overTime
                + ", bidStart=" + bidStartTime + ", event=" + lastEventCode + " " + lastEventMessage
                + ", filter=" + filterReason + "}";
    }
}
