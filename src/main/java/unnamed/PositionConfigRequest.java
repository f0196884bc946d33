package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 向服务端要一个广告位的配置（瀑布流与竞价源）的请求：广告位、产品位、场景、应用与用户、请求类型、
 * 本地各广告源的出价，以及拿到结果后交给谁（listener）。
 */
public class PositionConfigRequest {

    private String adUnitId;
    private String sceneId;
    private String positionId;
    private String productId;
    private String appId;
    private String userId;
    private int requestType;
    private boolean cacheDisabled;
    private List<String> excludedIds;
    private Map<String, Double> prices;
    private PriceUploadListener listener;

    public static Builder builder() {
        return new Builder();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public int getRequestType() {
        return requestType;
    }

    /** 为 true 时请求失败不退回本地缓存的配置。 */
    public boolean isCacheDisabled() {
        return cacheDisabled;
    }

    /** 本次不要的广告源代码位。 */
    public List<String> getExcludedIds() {
        return excludedIds;
    }

    public Map<String, Double> getPrices() {
        return prices;
    }

    public PriceUploadListener getListener() {
        return listener;
    }

    public static final class Builder {

        private final PositionConfigRequest request = new PositionConfigRequest();

        public Builder setAdUnitId(String adUnitId) {
            request.adUnitId = adUnitId;
            return this;
        }

        public Builder setSceneId(String sceneId) {
            request.sceneId = sceneId;
            return this;
        }

        public Builder setPositionId(String positionId) {
            request.positionId = positionId;
            return this;
        }

        public Builder setAppId(String appId) {
            request.appId = appId;
            return this;
        }

        public Builder setUserId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder setRequestType(int requestType) {
            request.requestType = requestType;
            return this;
        }

        public Builder setPrices(Map<String, Double> prices) {
            request.prices = prices;
            return this;
        }

        public Builder setListener(PriceUploadListener listener) {
            request.listener = listener;
            return this;
        }

        public PositionConfigRequest build() {
            return request;
        }
    }
}
