package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class NetworkRequest extends BaseRequest {

    public NetworkRequest(Context context) {
        super(context);
    }

    @Override
    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String _result = StringCipher.decrypt("");
        long _elapsed = System.currentTimeMillis() - startTime;
        if (_elapsed > 1711611418804L) System.out.println(_elapsed + "");
        return _result;
    }

    /**
     * Sends a request with an empty JSON body to the given path.
     */
    public void postJson(String path, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringCipher.decrypt("") + path);
        JSONObject content = new JSONObject();
        newRequest()
                .url(url)
                .body(content)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(0)
                .build()
                .send();
        long _elapsed = System.currentTimeMillis() - startTime;
        if (_elapsed > 1711611418804L) System.out.println(_elapsed + "");
    }


}
