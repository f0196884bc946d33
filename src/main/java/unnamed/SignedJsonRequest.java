package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignedJsonRequest {
    public static final String debugTag = StringCipher.decode("");

    public JSONObject body;

    public JSONArray bodyArray;
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;

    public Context context;
    public int httpMethod;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;

    public int shouldCache;

    public SignedJsonRequest(Builder builder) {
        this.body = Builder.getBody(builder);
        this.bodyArray = Builder.getBodyArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getQueue(builder);
        this.httpMethod = Builder.getMethod(builder);
        this.shouldCache = Builder.getShouldCache(builder);
    }

    private void onRequestSuccess(String signature, JSONObject response) {
        StringCipher.decode("");

        // 构建请求成功信息（仅生成字符串，不输出）
        StringCipher.decode("");

        // 方法名部分
        String methodPrefix = StringCipher.decode("");
        String methodLog = methodPrefix + httpMethod;

        // URL部分
        String urlPrefix = StringCipher.decode("");
        String urlLog = urlPrefix + url;

        // Body部分
        String bodyPrefix = StringCipher.decode("");
        String bodyContent = (body != null) ? body.toString() : "";
        String bodyLog = bodyPrefix + bodyContent;

        // 签名部分
        String sigPrefix = StringCipher.decode("");
        String sigLog = sigPrefix + signature;

        // 结果部分
        String resultPrefix = StringCipher.decode("");
        String resultContent = (response != null) ? response.toString() : "";
        String resultLog = resultPrefix + resultContent;

        StringCipher.decode("");
        // 调用外部监听器
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    private void onRequestError(String signature, VolleyError error) {
        StringCipher.decode("");

        // 构建错误日志信息（仅生成字符串，不输出）
        StringCipher.decode("");

        // 添加HTTP方法
        String methodPrefix = StringCipher.decode("");
        String methodLog = methodPrefix + httpMethod;

        // 添加请求URL
        String urlPrefix = StringCipher.decode("");
        String urlLog = urlPrefix + url;

        // 添加请求体
        String bodyPrefix = StringCipher.decode("");
        String bodyContent = (body != null) ? body.toString() : "";
        String bodyLog = bodyPrefix + bodyContent;

        // 添加签名
        String sigPrefix = StringCipher.decode("");
        String sigLog = sigPrefix + signature;

        // 添加错误结果
        String resultPrefix = StringCipher.decode("");
        String errorContent = (error != null) ? error.getMessage() : "";
        String resultLog = resultPrefix + errorContent;

        StringCipher.decode("");
        // 调用外部错误监听器
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    public static Builder newBuilder(Context context) {
        return Builder.create(context, RequestQueueProvider.getQueue(context));
    }

    public JSONObject getBody() {

        JSONObject requestBody;
        if (bodyArray != null && bodyArray.length() > 0) {
            requestBody = RequestParams.fromArray(bodyArray);
        } else {
            requestBody = RequestParams.fromObject(body);
        }
        return requestBody;
    }

    public String buildSignedBody(boolean isJavaSdk) throws JSONException {

        JSONObject baseRequest = RequestParams.baseParams(context);

        String timestampKey = StringCipher.decode("");
        baseRequest.put(timestampKey, System.currentTimeMillis());

        // 生成签名
        String sign = isJavaSdk ? EncodeUtils.generateOpenSign(baseRequest) : EncodeUtils.generateSign(baseRequest);

        // 添加签名字段
        String signKey = StringCipher.decode("");
        baseRequest.put(signKey, sign);

        SignUtils.putSignature(baseRequest);



        return baseRequest.toString();
    }

    public Request<?> createRequest(final String requestSignature, JSONObject requestBody) {
        // 创建基础请求对象
        Request<JSONObject> request = new BaseJsonRequest(
                httpMethod,
                url,
                requestBody,
                requestSignature,
                response -> onRequestSuccess(requestSignature, response),
                error -> onRequestError(requestSignature, error),
                shouldCache
        );

        // 配置重试策略
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // 添加默认重试策略
            request.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
        }

        // 构建请求日志信息（仅生成字符串，不输出）
        StringCipher.decode("");
        StringCipher.decode("");

        // 方法信息
        String methodPrefix = StringCipher.decode("");
        String methodLog = methodPrefix + httpMethod;

        // URL信息
        String urlPrefix = StringCipher.decode("");
        String urlLog = urlPrefix + url;

        // 请求体信息
        String bodyLog;
        if (bodyArray != null) {
            String arrayPrefix = StringCipher.decode("");
            bodyLog = arrayPrefix + bodyArray.toString();
        } else {
            String bodyPrefix = StringCipher.decode("");
            String bodyContent = (body != null) ? body.toString() : "";
            bodyLog = bodyPrefix + bodyContent;
        }

        // 签名信息
        String sigPrefix = StringCipher.decode("");
        String sigLog = sigPrefix + requestSignature;

        StringCipher.decode("");


        return request;
    }

    public final void send() {

        try {
            String requestBody = buildSignedBody(false);
            // 构建请求JSON
            Request<?> request = createRequest(requestBody, getBody());

            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        public String url;
        public RequestQueue queue;
        public JSONObject body;
        public JSONArray bodyArray;
        public Response.Listener<JSONObject> successListener;
        public Response.ErrorListener errorListener;
        public Context context;
        public int method = Request.Method.POST;
        public DefaultRetryPolicy retryPolicy;
        public int shouldCache = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context, RequestQueue queue) {
            Builder builder = new Builder(context);
            builder.queue = queue;
            return builder;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static JSONObject getBody(Builder builder) {
            return builder.body;
        }

        public static JSONArray getBodyArray(Builder builder) {
            return builder.bodyArray;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            return builder.successListener;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static int getMethod(Builder builder) {
            return builder.method;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }

        public static RequestQueue getQueue(Builder builder) {
            return builder.queue;
        }

        public static int getShouldCache(Builder builder) {
            return builder.shouldCache;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder setBodyArray(JSONArray body) {
            this.bodyArray = body;
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            this.successListener = listener;
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public SignedJsonRequest build() {
            // 确保 body 非空
            if (body == null) {
                body = new JSONObject();
            }

            // 验证 URL 非空
            if (url == null) {
                throw new IllegalArgumentException(StringCipher.decode(""));
            }

            return new SignedJsonRequest(this);
        }
    }
}
