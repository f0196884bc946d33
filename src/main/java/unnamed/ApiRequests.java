/*
 * Builds three network requests whose URLs are decrypted at call time and passed through
 * DeviceInfo.withNetworkTypePrefix. Each request is handed to RequestBuilder, and the response
 * goes to the caller's callback, typed as a JSON object, an integer or a string.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public class ApiRequests {

    public static void fetchWithParam(String paramValue, IResponse<JSONObject> responseCallback) {
        String url = DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt(""));
        // Only this request carries a parameter; its name is decrypted at call time and its value
        // is the caller's string unchanged.
        RequestBuilder.create(url)
                .addParam(StringCipher.decrypt(""), paramValue)
                .execute(responseCallback);
    }

    public static void fetchCount(IResponse<Integer> responseCallback) {
        String url = DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt(""));
        RequestBuilder.create(url)
                .execute(responseCallback);
    }

    public static void fetchString(IResponse<String> responseCallback) {
        String url = DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt(""));
        RequestBuilder.create(url)
                .execute(responseCallback);
    }

}
