package unnamed;

import com.blizzard.tool.network.response.IResponse;

public class ParamsApi {

    public static void postParams(int firstValue, int secondValue, int thirdValue, final IResponse iResponse) {
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .addParam(StringCipher.decrypt(""), firstValue)
                .addParam(StringCipher.decrypt(""), secondValue)
                .addParam(StringCipher.decrypt(""), thirdValue)
                .enqueue(iResponse);
    }
}
