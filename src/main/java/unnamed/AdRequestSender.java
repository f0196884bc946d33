package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's ad statistics: the state, requests and loads of each ad position, sent as events with the SDK's
 * statistics ({@link SdkManager}).
 */
public final class AdRequestSender {

    private static volatile AdRequestSender instance;

    public final Context context;

    private AdRequestSender(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdRequestSender getInstance(Context context) {
        if (instance == null) {
            synchronized (AdRequestSender.class) {
                if (instance == null) {
                    instance = new AdRequestSender(context);
                }
            }
        }
        return instance;
    }

    public void reportStatus(int status, String positionId, String source, String message, String extra) {
        JSONObject data = event(positionId, source, status, null);
        put(data, "message", message);
        put(data, "extra", extra);
        SdkManager.getInstance().trackEvent("ad_status", data);
    }

    public void sendRequest(XYAdRequest request, String positionId, String source, int code,
                            @Nullable Map<String, Object> extraParams, Map<String, Object> params) {
        JSONObject data = event(positionId, source, code, extraParams);
        put(data, "request", request == null ? null : request.getPosition());
        putAll(data, params);
        SdkManager.getInstance().trackEvent("ad_request", data);
    }

    public void sendParams(String positionId, String source, String message, int code,
                           @Nullable Map<String, Object> extraParams) {
        JSONObject data = event(positionId, source, code, extraParams);
        put(data, "message", message);
        SdkManager.getInstance().trackEvent("ad_request_params", data);
    }

    public void loadAd(XYAdRequest request, String positionId, String source, int code,
                       @Nullable Map<String, Object> extraParams, Map<String, Object> params) {
        JSONObject data = event(positionId, source, code, extraParams);
        put(data, "request", request == null ? null : request.getPosition());
        putAll(data, params);
        SdkManager.getInstance().trackEvent("ad_load", data);
    }

    private static JSONObject event(String positionId, String source, int code, @Nullable Map<String, Object> extraParams) {
        JSONObject data = new JSONObject();
        put(data, "position_id", positionId);
        put(data, "source", source);
        put(data, "code", code);
        putAll(data, extraParams);
        return data;
    }

    private static void putAll(JSONObject data, @Nullable Map<String, Object> values) {
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                put(data, entry.getKey(), entry.getValue());
            }
        }
    }

    private static void put(JSONObject data, String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
