package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvents {

    public static void trackStringEvent(String action) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackDetailedEvent(
            String action, String category, int count, String source, long timestamp, String extra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            properties.put(StringDecoder.decode(""), category);
            properties.put(StringDecoder.decode(""), count);
            properties.put(StringDecoder.decode(""), source);
            properties.put(StringDecoder.decode(""), timestamp);
            properties.put(StringDecoder.decode(""), extra);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (Exception e) {
        }
    }

    public static void trackBooleanEvent(String action, boolean value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackFullEvent(
            String action, String category, int count, String source, long timestamp, String extra,
            String detail) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            properties.put(StringDecoder.decode(""), category);
            properties.put(StringDecoder.decode(""), count);
            properties.put(StringDecoder.decode(""), source);
            properties.put(StringDecoder.decode(""), timestamp);
            properties.put(StringDecoder.decode(""), extra);
            properties.put(StringDecoder.decode(""), detail);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (Exception e) {
        }
    }

    public static void trackTripleEvent(String action, String category, int count) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            properties.put(StringDecoder.decode(""), category);
            properties.put(StringDecoder.decode(""), count);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (Exception e) {
        }
    }

    public static void trackSimpleEvent(String action) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackPairEvent(String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), key);
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackNamedPairEvent(String name, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), name);
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackTripleStringEvent(String action, String category, String source) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            properties.put(StringDecoder.decode(""), category);
            properties.put(StringDecoder.decode(""), source);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (Exception e) {
        }
    }

    public static void trackMixedEvent(String name, int id, String tag, long timestamp, String status) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), name);
            properties.put(StringDecoder.decode(""), id);
            properties.put(StringDecoder.decode(""), tag);
            properties.put(StringDecoder.decode(""), timestamp);
            properties.put(StringDecoder.decode(""), status);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackPairQuiet(String value1, String type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value1);
            properties.put(StringDecoder.decode(""), type);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (Exception e) {
        }
    }

    public static void trackFullEventWithCode(
            String key, String value, int flag, String tag, long timestamp, String source, String extra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), key);
            properties.put(StringDecoder.decode(""), value);
            properties.put(StringDecoder.decode(""), flag);
            properties.put(StringDecoder.decode(""), tag);
            properties.put(StringDecoder.decode(""), timestamp);
            properties.put(StringDecoder.decode(""), source);
            properties.put(StringDecoder.decode(""), extra);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackMixedDetailEvent(
            String name, int count, String source, long timestamp, String condition, String detail) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), name);
            properties.put(StringDecoder.decode(""), count);
            properties.put(StringDecoder.decode(""), source);
            properties.put(StringDecoder.decode(""), timestamp);
            properties.put(StringDecoder.decode(""), condition);
            properties.put(StringDecoder.decode(""), detail);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackSixFieldEvent(
            String field1, String field2, int field3, String field4, long field5, String field6) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), field1);
            properties.put(StringDecoder.decode(""), field2);
            properties.put(StringDecoder.decode(""), field3);
            properties.put(StringDecoder.decode(""), field4);
            properties.put(StringDecoder.decode(""), field5);
            properties.put(StringDecoder.decode(""), field6);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackSingleValue(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackSingleValueAlt(String eventValue) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), eventValue);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A page was shown. */
    public static void trackPageShow(String page) {
        trackSimpleEvent(page);
    }

    /** A button of a page was pressed. */
    public static void trackClick(String page, String button) {
        trackPairEvent(page, button);
    }

    /** A dialog was shown or answered. */
    public static void trackDialogEvent(String dialog, String action) {
        trackPairEvent(dialog, action);
    }

    /** The user answered a permission request. */
    public static void trackPermissionResult(String permission, String result) {
        trackPairEvent(permission, result);
    }
}
