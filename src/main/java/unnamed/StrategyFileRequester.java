package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

import org.json.JSONObject;

/**
 * 向服务端要自动策略文件列表。地址是加密串；连不上时走调用方的 ErrorListener。
 */
public class StrategyFileRequester {

    public final Context context;

    public StrategyFileRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    public void requestStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
                                    Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, StringCipher.decrypt(""), new JSONObject(),
                response -> listener.onResponse(new AdAutoStrategyFileProto.AdAutoStrategyFileResponse()), errorListener);
        request.setShouldCache(false);
        RequestQueueHolder.getQueue(context).add(request);
    }
}
