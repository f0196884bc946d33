package unnamed;

import com.blizzard.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页要的数据：向服务端请求，成功时交出数据，失败（包括连不上服务端）时交出原因。
 */
public class DataLoader {

    public static void load(ResultCallback3<JSONObject> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt(""))).enqueue(new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    callback.onSuccess(data == null ? new JSONObject() : new JSONObject(data));
                } catch (JSONException e) {
                    callback.error(e.getMessage());
                }
            }

            @Override
            public void onFailure(String code, String message) {
                callback.error(message);
            }
        });
    }
}
