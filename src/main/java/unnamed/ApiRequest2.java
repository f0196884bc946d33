/*
 * Posts JSON bodies to URLs from buildUrl through the BaseRequest requestBuilder chain. Every post
 * uses the same retry policy and hands the caller's Volley listeners straight to the builder. The
 * three post methods differ only in body shape: data wrapped under one field; a session plus
 * AES-encrypted data and a marker; or a boolean marker plus the raw data.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.xiang.yun.encode.AESUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest2 extends BaseRequest {
    public static final String API_PATH_KEY = StringDecoder.decode("");

    public ApiRequest2(Context context) {
        super(context);
    }

    @Override
    public String getApiPath() {
        long currentTimeMillis = System.currentTimeMillis();
        String path = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418956L) {
            System.out.println(elapsed + "ms)");
        }
        return path;
    }

    /**
     * The body is a new object with data nested under one field; a failed put is only printed, and
     * the request still goes out.
     */
    public void postPayload(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.log(body.toString());
        // Initial timeout 15000 ms with one retry; Volley grows the timeout by timeout × 1.0 per
        // retry, so the retry waits 30000 ms.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        requestBuilder().url(url).json(body).retryPolicy(defaultRetryPolicy).success(listener).fail(errorListener).method(1).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The session is always sent. When data is null, only the session goes out, with no encrypted
     * field and no marker.
     */
    public void postWithSession(String session, JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), session);
            if (data != null) {
                // Data is serialized with toString and encrypted by AESUtils; the marker put after
                // it is written only when encryption succeeded.
                String encrypt = AESUtils.encrypt(data.toString());
                body.put(StringDecoder.decode(""), encrypt);
                body.put(StringDecoder.decode(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                body.put(StringDecoder.decode(""), data);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // Plain session and data are logged only in debug builds and only when data is present;
        // errors while logging are swallowed.
        if (AppBootstrap.isDebugBuild() && data != null) {
            try {
                JSONObject debugInfo = new JSONObject();
                debugInfo.put(StringDecoder.decode(""), session);
                debugInfo.put(StringDecoder.decode(""), data);
                Logger2.log(debugInfo.toString());
            } catch (Exception e3) {
            }
        }
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        requestBuilder().url(url).json(body).retryPolicy(defaultRetryPolicy).success(listener).fail(errorListener).method(1).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418956L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same as postPayload, except that a true marker goes in before the data.
     */
    public void postFlag(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), true);
            body.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.log(body.toString());
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);
        requestBuilder().url(url).json(body).retryPolicy(defaultRetryPolicy).success(listener).fail(errorListener).method(1).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418956L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
