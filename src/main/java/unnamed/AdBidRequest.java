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

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBidExtra(String bidExtra) {
        this.bidExtra = bidExtra;
    }

    @Override
    public String toString() {
        return "AdBidRequest{" + sourceType + "/" + sourceId + ", ecpm=" + ecpm + ", session=" + sessionId + "}";
    }
}
