package com.renrilin.stepward.module.main.bean;

/**
 * 上报广告绑定关系用的 ecpm 记录：广告、来源、请求的 id，ecpm 与记录时间。序列化成 JSON 后加密上报。
 */
public class EcpmBean {

    private String adId;
    private String sourceId;
    private String snowflakeId;
    private String ecpm;
    private String timestamp;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSnowflakeId() {
        return snowflakeId;
    }

    public void setSnowflakeId(String snowflakeId) {
        this.snowflakeId = snowflakeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
