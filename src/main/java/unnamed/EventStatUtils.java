/*
 * Creates Android Handlers backed by their own HandlerThreads, builds Stat records stamped with
 * the session id and server time, packs lists of Stats into a JSON upload payload, and reads a
 * string list back out of a JSON object. Stats from createStat start with both upload flags false.
 * buildUploadJson later reads each Stat's statCacheTime to work out how long it sat cached. Each
 * method times itself and prints the elapsed milliseconds only when they exceed
 * DEFAULT_LOG_THRESHOLD.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件工具类
 */
public final class EventStatUtils {

    /**
     * A method prints its own elapsed milliseconds only when they are strictly greater than this
     * value.
     */
    private static final long DEFAULT_LOG_THRESHOLD = 1711611417683L;

    @NonNull
    public static Handler createDefaultHandler(@NonNull String name) {
        long startTime = System.currentTimeMillis();
        Handler handler = createHandler(name, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > DEFAULT_LOG_THRESHOLD) {
            System.out.println(elapsed + "");
        }
        return handler;
    }

    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();

        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive. It is not quit here, so each call leaves a running thread behind.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > DEFAULT_LOG_THRESHOLD) {
            System.out.println(elapsed + "");
        }

        return handler;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject content) {
        long startTime = System.currentTimeMillis();

        Stat stat = new Stat();
        stat.sessionId = IdGenerator.getSessionId();
        stat.eventName = eventName;
        // A null content is stored as an empty string, which buildUploadJson turns back into an
        // empty JSON object.
        stat.content = content == null ? "" : content.toString();
        // Cache time is server time at creation, so later ages are measured on the same clock as
        // syncTime.
        stat.statCacheTime = TimeSync.getCurrentServerTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > DEFAULT_LOG_THRESHOLD) {
            System.out.println(elapsed + "");
        }

        return stat;
    }

    @Nullable
    public static JSONObject buildUploadJson(List<Stat> stats, long serverTime) {
        long startTime = System.currentTimeMillis();

        JSONObject root = new JSONObject();
        JSONArray array = new JSONArray();
        try {

            // Read once before the loop, so every stat's age is measured against the same instant.
            long syncTime = TimeSync.getCurrentServerTime();
            String userSessionId = IdGenerator.getSessionId();

            // An empty list skips the loop, and the root then still receives an empty array.
            for (Stat stat : stats) {
                JSONObject obj = new JSONObject();
                obj.put(StringDecryptor.decrypt(""), stat.eventName);
                obj.put(StringDecryptor.decrypt(""), stat.sessionId);
                // Stored content is parsed again, so a malformed string throws JSONException here.
                JSONObject content = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                content.put(StringDecryptor.decrypt(""), userSessionId);
                content.put(StringDecryptor.decrypt(""), serverTime);
                content.put(StringDecryptor.decrypt(""), stat.sessionId);
                obj.put(StringDecryptor.decrypt(""), content);
                // Cache age is syncTime minus statCacheTime; for example, a stat cached at 1000
                // with a syncTime of 4000 gets 3000.
                obj.put(StringDecryptor.decrypt(""), syncTime - stat.statCacheTime);
                array.put(obj);
            }
            root.put(StringDecryptor.decrypt(""), array);
        } catch (JSONException e) {
            logTiming(StringDecryptor.decrypt("") + e);
        }
        // Returns the root only when it holds the checked key; otherwise it returns null.
        if (root.has(StringDecryptor.decrypt(""))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > DEFAULT_LOG_THRESHOLD) {
                System.out.println(elapsed + "");
            }
            return root;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > DEFAULT_LOG_THRESHOLD) {
                System.out.println(elapsed + "");
            }
            return null;
        }
    }

    @Nullable
    public static List<String> parseStringList(JSONObject json) {
        long startTime = System.currentTimeMillis();

        // Null input, a missing array and an empty array all return null, not an empty list.
        if (json == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > DEFAULT_LOG_THRESHOLD) {
                System.out.println(elapsed + "");
            }

            return null;
        }
        JSONArray array = json.optJSONArray(StringDecryptor.decrypt(""));
        if (array == null || array.length() == 0) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > DEFAULT_LOG_THRESHOLD) {
                System.out.println(elapsed + "");
            }

            return null;
        }
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // optString gives an empty string when an element lacks the field, so the list keeps
            // one entry per array element.
            list.add(array.optJSONObject(i).optString(StringDecryptor.decrypt("")));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > DEFAULT_LOG_THRESHOLD) {
            System.out.println(elapsed + "");
        }

        return list;
    }

    public static void logTiming(String msg) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > DEFAULT_LOG_THRESHOLD) {
            System.out.println(elapsed + "");
        }
    }
}
