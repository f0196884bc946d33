package unnamed;

import com.renrilin.stepward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.blizzard.tool.network.response.IResponse;

public class ConfigRequests {

    /**
     * Fetch remote feature flag.
     *
     * @param iResponse response callback
     */
    public static void fetchFlag(final IResponse<Boolean> iResponse) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(iResponse);
    }

    /**
     * Fetch remote feature flag.
     *
     * @param iResponse response callback
     */
    public static void fetchFlagByKey(final IResponse<Boolean> iResponse) {
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(iResponse);
    }

    /**
     * Fetch popup resources for my view.
     *
     * @param callback response callback
     */
    public static void fetchPopUpsInfo(final IResponse<ABTestMyViewPopUpsInfo> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }

    /**
     * Fetch feature flag.
     *
     * @param callback response callback
     */
    public static void fetchFlagForUser(IResponse<Boolean> callback) {
        RequestBuilder.get(DeviceInfo.getNetworkType(ChannelGate.isEnabled())
                        + StringCipher.decrypt(""))
                .enqueue(callback);
    }
}
