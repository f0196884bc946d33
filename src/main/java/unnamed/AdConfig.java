package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告配置相关实体。
 */
public class AdConfig {

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositions;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "basePoolConfigList")
    public List<BasePoolConfig> basePoolConfigList;

    @JSONField(name = "highPoolConfigList")
    public List<BasePoolConfig> highPoolConfigList;

    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "wiPrice")
    public String wiPrice;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    public BidCacheLimit poolLimits;

    public int adLimit;

    /**
     * 广告请求展示限频配置。
     */
    public static class AdReqFreqConfig {

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PriceConfig> highPriceUnshowRecycleFields;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
    }

    public static class PriceConfig {
        @JSONField(name = "positionType")
        public int positionType;
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    public static class PositionAdTypeConfig {
        @JSONField(name = "id")
        @Deprecated
        public int id;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "overTime")
        public int overTime;

        public static PositionAdTypeConfig createDefault() {
            PositionAdTypeConfig config = new PositionAdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            return config;
        }
    }

    public static class BasePoolConfig {
        @JSONField(name = "positionId")
        public List<String> positionIds;
        @JSONField(name = "poolId")
        public String poolId;
        @JSONField(name = "adType")
        public int adType;
    }

    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

    public static final class PlatformLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    public static class BidCacheLimit {
        public int maxCount;
        public int minCount;
        public int timeoutMs;
        public int retryCount;
        public int threshold;
    }

    /**
     * 将列表转换为文本。
     */
    public static String joinList(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt(""));
        if (list != null && list.size() > 0) {
            for (Object item : list) {
                sb.append(item.toString());
                sb.append(StringCipher.decrypt(""));
            }
        }
        sb.append(StringCipher.decrypt(""));
        return sb.toString();
    }
}
