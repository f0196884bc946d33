package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VolleyRequest<T extends VolleyRequest<T, U>, U> {
    public static final String DEFAULT_KEY = StringCipher.decrypt("");

    public Context context;
    @NonNull
    public String url;
    public int method;
    public JSONObject params;
    public JSONArray paramsArray;
    public Response.Listener<U> successListener;
    public Response.ErrorListener errorListener;
    public int timeoutMs;
    public RequestQueue requestQueue;
    public DefaultRetryPolicy retryPolicy;
    public boolean useOpenSign;

    public VolleyRequest(RequestBuilder<T, U> builder) {
        this.params = builder.params;
        this.paramsArray = builder.paramsArray;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.timeoutMs = builder.timeoutMs;
        this.useOpenSign = builder.useOpenSign;
    }

    // 生成/获取签名
    public String generateSignedBody(boolean x) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject wrapped = HttpClient.createBaseParams(context);

        wrapped.put(StringCipher.decrypt(""), TimeSync.getCurrentServerTime());
        String sign = x ?
                EncodeUtils.generateOpenSign(wrapped) :
                EncodeUtils.generateSign(wrapped);
        wrapped.put(StringCipher.decrypt(""), sign);
        SignUtils.putSignature(wrapped);
        String string = wrapped.toString();

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1711611418104L) {
            System.out.println(endTime + "");
        }
        return string;
    }

    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject fromArray;
        if (this.paramsArray != null && this.paramsArray.length() > 0) {
            fromArray = HttpClient.fromArray(this.paramsArray);
        } else {
            fromArray = HttpClient.fromObject(this.params);
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1711611418104L) {
            System.out.println(endTime + "");
        }
        return fromArray;
    }

    public abstract Request<?> createRequest(String body, JSONObject sign);

    public final void enqueue() {
        long startTime = System.currentTimeMillis();
        try {
            String get = generateSignedBody(useOpenSign);
            JSONObject params = buildParams();

            Request<?> createRequest = createRequest(get, params);
            requestQueue.add(createRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1711611418104L) {
            System.out.println(endTime + "");
        }
    }

    // 静态内部类Builder
    public static abstract class RequestBuilder<T extends VolleyRequest<T, U>, U> {
        public Context context;

        public String url;

        public int method = com.android.volley.Request.Method.POST;

        public JSONObject params;

        public JSONArray paramsArray;

        public Response.Listener<U> successListener;

        public Response.ErrorListener errorListener;

        public int timeoutMs;

        public RequestQueue requestQueue;

        public DefaultRetryPolicy retryPolicy;

        public boolean useOpenSign;

        public RequestBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.useOpenSign = true;
        }

        public RequestBuilder<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public RequestBuilder<T, U> setSuccessListener(Response.Listener<U> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public RequestBuilder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public RequestBuilder<T, U> setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public RequestBuilder<T, U> setErrorListener(Response.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public RequestBuilder<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711611418104L) {
                System.out.println(endTime + "");
            }
            return this;
        }

        public abstract T build();
    }
}
