package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 福利页网页的 JS 接口：网页发来的指令交给 BridgeCommandHandler 处理，异步结果经 CompletionHandler 回给网页
 */
public class CallbackDispatcher {

    public final Context context;

    public CallbackDispatcher(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void handleCommand(Object params) {
        if (params == null) {
            return;
        }
        try {
            BridgeCommandHandler.handleCommand(context, new JSONObject(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void deliverResult(CompletionHandler handler, String result) {
        if (handler != null) {
            handler.complete(result);
        }
    }

    public static void dispatchCompletion(CompletionHandler handler) {
        if (handler != null) {
            handler.complete();
        }
    }
}
