package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互动广告接口：按广告源要一条互动广告。地址是加密串；应答交给调用方的 Volley 回调。
 */
public class HdAdApi {

    public final Context context;

    public HdAdApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public void requestAd(String adSource, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringCipher.decode(""), adSource);
        } catch (JSONException ignored) {
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, StringCipher.decode(""), body,
                listener, errorListener);
        request.setShouldCache(false);
        RequestQueueHolder.getQueue(context).add(request);
    }
}
