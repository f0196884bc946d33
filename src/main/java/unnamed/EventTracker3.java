package unnamed;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {
    public static void trackLevel(int level, boolean success) {
        int levelCode = mapLevelCode(level);
        if (levelCode != 0)
            trackStatusEvent(StringCipher.decode(""), levelCode, success);
    }

    // 记录包含三个字段的事件
    public static void trackThreeFields(String androidId, String eventName, String eventInfo) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decode(""), androidId);
            properties.put(StringCipher.decode(""), eventName);
            properties.put(StringCipher.decode(""), eventInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringCipher.decode(""), properties);
    }

    public static void trackLevelEvent(int level, boolean display) {
        int levelCode = mapLevelCode(level);
        if (levelCode != 0)
            trackStatusEvent(StringCipher.decode(""), levelCode, display);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName))
            return;
        if (properties == null)
            SensorsDataAPI.sharedInstance().track(eventName);
        else
            SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void trackMapEvent(String key, int level, String result) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringCipher.decode(""), key);
        map.put(StringCipher.decode(""), level);
        map.put(StringCipher.decode(""), result);
        JSONObject properties = new JSONObject(map);
        trackEvent(StringCipher.decode(""), properties);
    }

    public static void trackStateEvent(boolean weightedState, boolean advertising) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decode(""), weightedState);
            properties.put(StringCipher.decode(""), advertising);
            properties.put(StringCipher.decode(""), StateProvider.getState());
            properties.put(StringCipher.decode(""), FeatureUtil.getFeatureValue());
            properties.put(StringCipher.decode(""), FeatureUtil.getFeatureDetail());
            String userGuid = AppContext.getInstance().getUserGuid();

            if (userGuid != null) {
                properties.put(StringCipher.decode(""), true);
                properties.put(StringCipher.decode(""), userGuid);
            } else {
                properties.put(StringCipher.decode(""), false);
                properties.put(StringCipher.decode(""), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringCipher.decode(""), properties);
    }

    public static void trackStatusEvent(String eventName, int status, boolean advertising) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decode(""), FeatureUtil.getFeatureValue());
            properties.put(StringCipher.decode(""), FeatureUtil.getFeatureDetail());
            properties.put(StringCipher.decode(""), status);
            properties.put(StringCipher.decode(""), advertising);
            String userGuid = AppContext.getInstance().getUserGuid();

            if (userGuid != null) {
                properties.put(StringCipher.decode(""), true);
                properties.put(StringCipher.decode(""), userGuid);
            } else {
                properties.put(StringCipher.decode(""), false);
                properties.put(StringCipher.decode(""), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(eventName, properties);
    }

    public static void trackTwoFields(String androidId, String eventName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringCipher.decode(""), androidId);
            properties.put(StringCipher.decode(""), eventName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(StringCipher.decode(""), properties);
    }

    // 未知类型返回 0
    public static int mapLevelCode(int level) {
        int levelCode;

        switch (level) {
            case 1:
                levelCode = 1;
                break;
            case 2:
                levelCode = 5;
                break;
            case 3:
                levelCode = 2;
                break;
            case 31:
                levelCode = 3;
                break;
            case 32:
                levelCode = 4;
                break;
            case 100:
                levelCode = 6;
                break;
            default:
                return 0;
        }
        return levelCode;
    }

}
