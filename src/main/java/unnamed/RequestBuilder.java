package unnamed;

import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.network.core.ParameterizedTypeImpl;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 服务端接口请求：按网址与参数发请求，响应体按 ResponseBean 解析，data 交给 IResponse（主线程回调）
 */
public class RequestBuilder {

    private static RequestQueue requestQueue;

    public final int method;
    public final String url;
    public final Map<String, Object> params = new HashMap<>();

    public RequestBuilder(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(Request.Method.GET, url);
    }

    public static RequestBuilder fetch(String url) {
        return new RequestBuilder(Request.Method.GET, url);
    }

    public static RequestBuilder request(String url) {
        return new RequestBuilder(Request.Method.POST, url);
    }

    public static RequestBuilder create(String url) {
        return new RequestBuilder(Request.Method.POST, url);
    }

    public static RequestBuilder post(String url) {
        return new RequestBuilder(Request.Method.POST, url);
    }

    public RequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder param(String key, Object value) {
        return addParam(key, value);
    }

    public <T> void execute(IResponse<T> response) {
        enqueue(response);
    }

    public <T> void enqueue(final IResponse<T> response) {
        final Type dataType = dataType(response);
        final byte[] body = JSON.toJSONString(params).getBytes();
        StringRequest request = new StringRequest(method, String.valueOf(url),
                text -> {
                    ResponseBean<T> bean;
                    try {
                        bean = JSON.parseObject(text, new ParameterizedTypeImpl(ResponseBean.class, new Type[]{dataType}));
                    } catch (Exception e) {
                        fail(response, new ParseError(e));
                        return;
                    }
                    if (response != null) {
                        response.onSuccess(bean == null ? null : bean.data);
                    }
                },
                error -> fail(response, error)) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return method == Request.Method.GET ? null : body;
            }
        };
        queue().add(request);
    }

    private static void fail(IResponse<?> response, VolleyError error) {
        if (response != null) {
            Pair<String, String> codeAndMessage = NetworkErrorParser.toCodeAndMessage(error);
            response.onFailure(codeAndMessage.first, codeAndMessage.second);
        }
    }

    private static synchronized RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(Utils.getApp());
        }
        return requestQueue;
    }

    /**
     * IResponse<T> 的 T，取自回调类实现的接口；取不到时按 Object 解析
     */
    private static Type dataType(Object response) {
        for (Class<?> type = response == null ? null : response.getClass(); type != null; type = type.getSuperclass()) {
            for (Type itf : type.getGenericInterfaces()) {
                if (itf instanceof ParameterizedType && ((ParameterizedType) itf).getRawType() == IResponse.class) {
                    return ((ParameterizedType) itf).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
