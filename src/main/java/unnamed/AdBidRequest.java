package unnamed;

/**
 * 交给服务端比价（S2S）的本地最好出价：缓存里那个加载器的广告源、代码位、eCPM、会话号和竞价附加信息。
 */
public class AdBidRequest {

    private String sourceId;
    private String sourceType;
    private double ecpm;
    private String sessionId;
    private String bidExtra;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBidExtra() {
        return bidExtra;
    }

    public void setBidExtra(String bidExtra) {
        this.bidExtra = bidExtra;
    }

    @Override
    public String toString() {
        return "AdBidRequest{" + sourceType + "/" + sourceId + ", ecpm=" + ecpm + ", session=" + sessionId + "}";
    }
}
