package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

public class RemoteApi {

    /**
     * @param context application context
     */
    public RemoteApi(Context context) {
    }

    /**
     * @param iResponse response callback
     */
    public void fetchSetting(final IResponse iResponse) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(iResponse);
    }

    /**
     * @param iResponse response callback
     */
    public void fetchTimestamp(IResponse<Long> iResponse) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(iResponse);
    }
}
