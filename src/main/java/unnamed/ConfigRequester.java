package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 广告配置的网络请求：广告位配置、预加载列表、高 eCPM 池配置、产品位映射和全局广告配置。
 * 各接口的地址是加密串；应答交给调用方的 Volley 回调，连不上时走它们的 ErrorListener。
 */
public class ConfigRequester {

    public final Context context;

    public ConfigRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    private void post(String url, JSONObject body, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener);
        request.setShouldCache(false);
        RequestQueueHolder.getQueue(context).add(request);
    }

    private static JSONObject body(Object... keyValues) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return body;
    }

    /** 一个广告位的配置；应答解析成 PositionConfigBean 交给 listener（解析不出时为 null）。 */
    public void requestPosition(PositionConfigRequest request, final Response.Listener<Object> listener,
                                Response.ErrorListener errorListener) {
        Map<String, Double> prices = request.getPrices();
        JSONObject body = body(
                StringCipher.decrypt(""), request.getPositionId(),
                StringCipher.decrypt(""), request.getAdUnitId(),
                StringCipher.decrypt(""), request.getSceneId(),
                StringCipher.decrypt(""), request.getAppId(),
                StringCipher.decrypt(""), request.getUserId(),
                StringCipher.decrypt(""), request.getRequestType(),
                StringCipher.decrypt(""), prices == null ? null : new JSONObject(prices));
        post(StringCipher.decrypt(""), body,
                response -> listener.onResponse(JSON.parseObject(String.valueOf(response), com.xiang.yun.major.adcore.ad.data.PositionConfigBean.class)),
                errorListener);
    }

    public void requestPreLoad(Response.Listener listener, Response.ErrorListener errorListener) {
        post(StringCipher.decrypt(""), body(), listener, errorListener);
    }

    public void requestHighEcpm(Response.Listener listener, Response.ErrorListener errorListener) {
        post(StringCipher.decrypt(""), body(), listener, errorListener);
    }

    public void requestProdIds(Response.Listener listener, Response.ErrorListener errorListener) {
        post(StringCipher.decrypt(""), body(), listener, errorListener);
    }

    /** 全局广告配置（AdConfig）。 */
    public void fetchAdConfig(final ResultCallback<AdConfig> callback) {
        post(StringCipher.decrypt(""), body(), response -> {
            AdConfig config = JSON.parseObject(String.valueOf(response), AdConfig.class);
            if (config != null) {
                callback.onSuccess(config);
            } else {
                callback.onFailure(StringCipher.decrypt(""));
            }
        }, error -> callback.onFailure(error.getMessage()));
    }
}
