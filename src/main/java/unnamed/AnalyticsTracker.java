package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker { // 分析跟踪器
    public static boolean enabled = PayloadHelper.getBoolean(StringCipher.decrypt(""), true);
    public static long lastEventTime;
    public static Map<String, Long> timers = new HashMap<>();

    public static long startTime = 0;

    static {
        PayloadHelper.putBoolean(StringCipher.decrypt(""), false);
    }

    public static void trackPageEvent(String pageName) {
        JSONObject properties = new JSONObject();
        try {
            long timeSpent = (lastEventTime > 0) ? (System.currentTimeMillis() - lastEventTime) / 1000 : 0;
            lastEventTime = System.currentTimeMillis();
            properties.put(StringCipher.decrypt(""), pageName);
            properties.put(StringCipher.decrypt(""), timeSpent);
            PolicyHelper.track3(StringCipher.decrypt(""), properties);
            StringCipher.decrypt("");
            properties.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackToggleEvent(String actionName, boolean isEnabled) { // 跟踪切换事件
        JSONObject properties = new JSONObject();
        try {
            long timeSpent = (lastEventTime > 0) ? (System.currentTimeMillis() - lastEventTime) / 1000 : 0;
            lastEventTime = System.currentTimeMillis();
            properties.put(StringCipher.decrypt(""), actionName);
            properties.put(StringCipher.decrypt(""), isEnabled);
            properties.put(StringCipher.decrypt(""), timeSpent);
            PolicyHelper.track3(StringCipher.decrypt(""), properties);
            StringCipher.decrypt("");
            properties.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startTimer() { // 启动计时器
        startTime = System.currentTimeMillis();
    }

    public static void trackDuration(String category, String action, String label) { // 跟踪持续时间
        StringCipher.decrypt("");
        String message = category + StringCipher.decrypt("") + action + StringCipher.decrypt("") + label + StringCipher.decrypt("") + (System.currentTimeMillis() - startTime) + StringCipher.decrypt("");
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decrypt(""), category);
            properties.put(StringCipher.decrypt(""), action);
            properties.put(StringCipher.decrypt(""), label);
            properties.put(StringCipher.decrypt(""), (System.currentTimeMillis() - startTime));
            PolicyHelper.track3(StringCipher.decrypt(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackCounterEvent(String actionName) { // 跟踪计数器事件
        int counter = PayloadHelper.getInt(StringCipher.decrypt(""), 0);
        PayloadHelper.putInt(StringCipher.decrypt(""), counter + 1);
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            properties.put(StringCipher.decrypt(""), actionName);
            properties.put(StringCipher.decrypt(""), PayloadHelper.getInt(StringCipher.decrypt(""), 0));
            SensorsDataAPI.sharedInstance().track(StringCipher.decrypt(""), properties);
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + actionName + StringCipher.decrypt("") + PayloadHelper.getInt(StringCipher.decrypt(""), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackAppLaunch() {
        int count = PayloadHelper.getInt(StringCipher.decrypt(""), 0);
        PayloadHelper.putInt(StringCipher.decrypt(""), count + 1);
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decrypt(""), PayloadHelper.getInt(StringCipher.decrypt(""), 0));
            properties.put(StringCipher.decrypt(""), AppConfig3.getTrackingValue());
            SensorsDataAPI.sharedInstance().track(StringCipher.decrypt(""), properties);
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + PayloadHelper.getInt(StringCipher.decrypt(""), 0) + StringCipher.decrypt("") + AppConfig3.getTrackingValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackTimedEvent(String category, String action) { // 跟踪计时事件
        if (category.contains(StringCipher.decrypt(""))) {
            StringCipher.decrypt("");
            return;
        }
        StringCipher.decrypt("");
        String message = category + StringCipher.decrypt("") + action + StringCipher.decrypt("") + (System.currentTimeMillis() - startTime) + StringCipher.decrypt("");
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decrypt(""), category);
            properties.put(StringCipher.decrypt(""), action);
            properties.put(StringCipher.decrypt(""), (System.currentTimeMillis() - startTime));
            PolicyHelper.track3(StringCipher.decrypt(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
