/*
 * NetworkClient built on one Volley RequestQueue. enqueue turns a NetworkRequest into a
 * WrappedJsonRequest whose method code, URL, body and headers are normalized by helper methods,
 * then adds it to the queue. A success response is parsed by fastjson into a ResponseBean, and
 * only its data reaches IResponse.onSuccess. Volley and parse errors go through NetworkErrorParser
 * into onFailure as a code and a message. A null IResponse means the result is dropped.
 */
package unnamed;

import android.app.Application;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.blizzard.tool.network.core.ResponseBean;
import com.blizzard.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class VolleyNetwork extends ResponseTypeResolver {
    public final RequestQueue.RequestFilter requestFilter = request -> true;
    public final RequestQueue requestQueue;

    public VolleyNetwork(Application application) {
        // The queue is made from the Application context and shared by every request this instance
        // sends.
        requestQueue = Volley.newRequestQueue(application);
    }

    private void parseResponse(IResponse response, JSONObject json) {
        ParameterizedType type;
        boolean containsKey = false;

        try {
            // A list type is chosen only when the field exists, is non-null and holds a JSONArray;
            // otherwise the plain response type is used.
            containsKey = json.has(StringDecoder.decode("")) && (json.get(StringDecoder.decode("")) != null) &&
                    json.get(StringDecoder.decode("")) instanceof JSONArray;

            type = containsKey ? resolveListType(response) : resolveType(response);

            ResponseBean<?> responseBean = JSON.parseObject(json.toString(), type);
            notifySuccess(response, responseBean);
        } catch (JSONException e) {
            e.printStackTrace();
            notifyFailure(response, new ParseError());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            notifyFailure(response, new ParseError());
        }
    }

    private void handleError(IResponse response, VolleyError volleyError) {
        notifyFailure(response, volleyError);
    }

    @Override
    public <T> NetworkClient enqueue(NetworkRequest request, IResponse<T> response) {
        // The method code is mapped, the URL and headers are filtered, the params are wrapped, and
        // both callbacks are routed back to this instance with the caller's IResponse.
        WrappedJsonRequest wrapper = new WrappedJsonRequest(
                mapErrorCode(request.getMethod()),
                filterString(request.getUrl()),
                buildParams(request.getParams()),
                filterParams(request.getHeaders()),
                request.getTag(),
                res -> parseResponse(response, res),
                error -> handleError(response, error));

        requestQueue.add(wrapper);
        return this;
    }

    /**
     * Assumes responseBean is non-null; only its data field is passed on.
     */
    public final <T> void notifySuccess(IResponse<T> response, ResponseBean<T> responseBean) {
        if (response != null) {
            response.onSuccess(responseBean.data);
        }
    }

    public final <T> void notifyFailure(IResponse<T> response, VolleyError error) {
        if (response != null) {
            Pair<String, String> errorDescribe = NetworkErrorParser.toCodeAndMessage(error);
            response.onFailure(errorDescribe.first, errorDescribe.second);
        }
    }

    /**
     * Trace: params {a=1} becomes a wrapper object whose single field holds {"a":1}; null params
     * still give the wrapper around an empty object. A value that fails to put is printed and
     * skipped.
     */
    public final JSONObject buildParams(HashMap<String, Object> params) {
        JSONObject paramsJson = new JSONObject();
        if (params != null) {
            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                try {
                    paramsJson.put(next, params.get(next));
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject wrapped = new JSONObject();
        try {
            wrapped.put(StringDecoder.decode(""), paramsJson);
        } catch (org.json.JSONException e2) {
            e2.printStackTrace();
        }
        return wrapped;
    }

    // Maps request type 1-4 to the code 0-3 handed to the request; any other type gives 6
    public final int mapErrorCode(int errorCode) {
        int result;
        // The argument is the request's getMethod() value; for example, 3 gives 2, and 0 or 5
        // gives 6.
        switch (errorCode) {
            case 1:
                result = 0;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 3;
                break;
            default:
                result = 6;
        }
        return result;
    }
}
