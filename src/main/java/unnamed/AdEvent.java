package unnamed;

/**
 * 广告流程里一次要上报的事件：哪个请求（handler）、哪个广告位、哪一步、起止时间、结果和错误。
 */
public class AdEvent {

    private String eventType;
    private String stage;
    private String positionId;
    private int handlerHash;
    private String handlerInfo;
    private String cacheInfo;
    private String result;
    private int status;
    private int errorCode;
    private String errorMessage;
    private long startTime;
    private long endTime;
    private long lastRequestTime;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setHandlerHash(int handlerHash) {
        this.handlerHash = handlerHash;
    }

    public void setHandlerInfo(String handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setCacheInfo(String cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    /** 耗时（毫秒）；未结束时为 0。 */
    public long getDuration() {
        return endTime > startTime ? endTime - startTime : 0;
    }

    @Override
    public String toString() {
        return "AdEvent{type=" + eventType + ", stage=" + stage + ", position=" + positionId + ", handler=" + handlerHash
                + " " + handlerInfo + ", cache=" + cacheInfo + ", result=" + result + ", status=" + status
                + ", error=" + errorCode + " " + errorMessage + ", duration=" + getDuration()
                + ", lastRequest=" + lastRequestTime + "}";
    }
}
