package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvents2 {

    public static void trackInput(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), value);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackOutput(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), value);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackQuery(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), value);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * trackEvent 核心打点逻辑
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (properties == null) {
            properties = new JSONObject();
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void trackPair(String node1, String node2) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decrypt(""), node1);
            properties.put(StringCipher.decrypt(""), node2);
            properties.put(StringCipher.decrypt(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringCipher.decrypt(""), properties);
    }

    public static void trackTyped(String type, String page) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            properties.put(StringCipher.decrypt(""), type);
            properties.put(StringCipher.decrypt(""), page);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackReport(String value, String properties) {
        SensorsTracker.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""),
                value, StringCipher.decrypt(""), properties,
                StringCipher.decrypt(""),null);
    }

    public static void trackTwoValues(String value1, String value2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), value1);
            properties.put(StringCipher.decrypt(""), value2);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isTrackRoute 为 true 时交给 AnalyticsTracker2 上报，否则直接上报
     */
    public static void trackWithRoute(String eventName, JSONObject properties, boolean isTrackRoute) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (properties == null) {
            properties = new JSONObject();
        }
        if (isTrackRoute) {
            AnalyticsTracker2.getInstance(Utils.getApp()).dispatchEvent(eventName, properties);
        } else {
            trackEvent(eventName, properties);
        }
    }

    public static void reportEvent(String value) {
        SensorsTracker.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""),
                value, StringCipher.decrypt(""),
                StringCipher.decrypt(""));
    }

    /**
     * 仅在联网时上报
     */
    public static void reportIfConnected(String amount, String category, String data, String order) {
        if (NetworkUtils.isConnected()) {
            SensorsTracker.trackEvent(StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""), amount,
                    StringCipher.decrypt(""), category,
                    StringCipher.decrypt(""), data,
                    StringCipher.decrypt(""), order);
        }
    }

    public static void trackPersisted(String msg) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), msg);
            trackWithRoute(StringCipher.decrypt(""), properties, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackSimpleEvent(String type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), type);
            trackEvent(StringCipher.decrypt(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
