package unnamed;

import com.android.volley.RetryPolicy;
import com.blizzard.tool.network.response.IResponse;

import java.util.HashMap;

public class RequestBuilder3 implements ResourceLookup, Route2 {
    public RetryPolicy retryPolicy;
    public int method;
    public String url;
    public HashMap<String, String> headers;
    public HashMap<String, Object> params;

    @Override
    public Route2 get(String url) {
        setRequest(1, url);
        return this;
    }

    public final void setRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    @Override
    public Route2 find(String url) {
        setRequest(2, url);
        return this;
    }

    @Override
    public Route2 addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    @Override
    public <T> Response2 send(IResponse<T> clientCallback) {
        Request2 request = new Request2(method, url, headers, params, retryPolicy);
        return RequestManager.getInstance().execute(request, clientCallback);
    }
}
