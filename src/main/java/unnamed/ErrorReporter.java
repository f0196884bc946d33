package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * 广告与配置流程的异常和事件上报。没有可用的上报通道时写进日志（tag 下）。
 */
public final class ErrorReporter {

    public static String tag = "AdReport";

    private ErrorReporter() {
    }

    public static void report(AdEvent event) {
        Log.i(tag, String.valueOf(event));
    }

    /** 加载器进了某个缓存：stage 是缓存名次，loaderTag 是加载器。 */
    public static void report(AdEvent event, String positionId, int stage, String loaderTag) {
        if (event == null) {
            return;
        }
        event.setPositionId(positionId);
        event.setStage(String.valueOf(stage));
        event.setResult(loaderTag);
        report(event);
    }

    public static void report(CacheErrorEvent event) {
        Log.w(tag, String.valueOf(event));
    }

    public static void report(Context context, Throwable error) {
        Log.w(tag, "request failed", error);
    }

    public static void report(String name, JSONObject data) {
        Log.i(tag, name + " " + data);
    }
}
