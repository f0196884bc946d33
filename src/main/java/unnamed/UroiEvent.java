package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

public final class UroiEvent {
    public String slotId;
    public String appKey;
    public String extraInfo;
    public UROIAdEnum.ADN adn;
    public String adType;
    public UROIAdEnum.Channel channel;
    public UROIAdEnum.UnionType unionType;
    public UROIAdEnum.Operate operate;
    public String adCode;
    public String adPosition;
    public String requestId;
    public String unionId;
    public Boolean debug;
    public Map<String, Object> extras;

    public static final class Builder {
        public UROIAdEnum.Channel channel = null;
        public String adPosition = "";
        public String appId = null;
        public String requestId = "";
        public Boolean debug = null;
        public UROIAdEnum.ADN adn = null;
        public UROIAdEnum.Operate operate = null;
        public String extraInfo = "";
        public String adType = "";
        public String adCode = "";
        public String unionId = "";
        public Map<String, Object> extras = new HashMap<>();

        public String slotId = null;

        public UROIAdEnum.UnionType unionType = null;

        public Builder setAdn(UROIAdEnum.ADN adn) {
            this.adn = adn;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUnionId(String unionId) {
            this.unionId = unionId;
            return this;
        }

        public Builder setDebug(Boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setOperate(UROIAdEnum.Operate operate) {
            this.operate = operate;
            return this;
        }

        public Builder setExtra(Map<String, Object> extra) {
            this.extras.putAll(extra);
            return this;
        }

        public Builder setIsShow(boolean isShow) {
            this.extras.put("is_show", isShow);
            return this;
        }

        public Builder setSceneId(String sceneId) {
            this.extras.put("scene_id", sceneId);
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.extras.put("sdk_version", sdkVersion);
            return this;
        }

        public Builder setPrice(String price) {
            this.extras.put("price", price);
            return this;
        }

        public UroiEvent build() {
            return new UroiEvent(this);
        }
    }

    public UroiEvent(Builder builder) {
        this.appKey = builder.appId;
        this.slotId = builder.slotId;
        this.extraInfo = builder.extraInfo;
        this.operate = builder.operate;
        this.adCode = builder.adCode;
        this.adPosition = builder.adPosition;
        this.adn = builder.adn;
        this.adType = builder.adType;
        this.unionType = builder.unionType;
        this.unionId = builder.unionId;
        this.channel = builder.channel;
        this.requestId = builder.requestId;
        this.debug = builder.debug;
        this.extras = builder.extras;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getUnionId() {
        return this.unionId;
    }

    public String getAdType() {
        return this.adType;
    }

    public UROIAdEnum.ADN getAdn() {
        return this.adn;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public UROIAdEnum.Channel getChannel() {
        return this.channel;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public UROIAdEnum.Operate getOperate() {
        return this.operate;
    }

    public Boolean getDebug() {
        return this.debug;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return this.unionType;
    }
}
