package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个向应用服务端发的 JSON 请求：设好地址、方法、请求体与回调后 send 交给 Volley 队列。
 * 也提供中奖弹窗用到的两个请求：按凭证取加倍奖励，以及提交领奖记录。
 */
public class ApiRequest {

    private final Context context;
    private String url;
    private JSONObject body;
    private int method = Request.Method.POST;
    private Response.Listener<JSONObject> successListener;
    private Response.ErrorListener errorListener;

    public ApiRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ApiRequest create(Context context) {
        return new ApiRequest(context);
    }

    public ApiRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public ApiRequest setBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public ApiRequest setMethod(int method) {
        this.method = method;
        return this;
    }

    public ApiRequest setSuccessListener(Response.Listener<JSONObject> listener) {
        this.successListener = listener;
        return this;
    }

    public ApiRequest setErrorListener(Response.ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public ApiRequest build() {
        return this;
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(method, String.valueOf(url), body,
                response -> {
                    if (successListener != null) {
                        successListener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                });
        RequestQueueHolder.getQueue(context).add(request);
    }

    /** Asks for the reward the given credential stands for. */
    public void fetchByKey(String key, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decrypt(""), key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        create(context).setUrl(DeviceInfo.withNetworkPrefix(StringCipher.decrypt(""))).setBody(json)
                .setSuccessListener(listener).setErrorListener(errorListener).build().send();
    }

    /** Records a reward: the user, the coin record and its type. */
    public void submitRecord(long userId, int roleCode, int subRoleCode,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decrypt(""), userId);
            json.put(StringCipher.decrypt(""), roleCode);
            json.put(StringCipher.decrypt(""), subRoleCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        create(context).setUrl(DeviceInfo.withNetworkPrefix(StringCipher.decrypt(""))).setBody(json)
                .setSuccessListener(listener).setErrorListener(errorListener).build().send();
    }
}
