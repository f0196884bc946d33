package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase: the context it was started from and the server time its order answer carried. How each
 * order ended (paid, or the pay SDK's error) goes to the SDK's statistics.
 */
public class PaymentManager {

    public final Context context;
    public long serviceTime;

    public PaymentManager(Context context) {
        this.context = context;
    }

    public static void setServiceTime(PaymentManager manager, long serviceTime) {
        manager.serviceTime = serviceTime;
    }

    public static Context getContext(PaymentManager manager) {
        return manager.context;
    }

    public static void reportResult(PaymentManager manager, String orderId, int payType, int code, String message) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("order_id", orderId);
            properties.put("pay_type", payType);
            properties.put("code", code);
            properties.put("message", message);
            properties.put("service_time", manager.serviceTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkManager.getInstance().trackEvent("sdk_pay_result", properties);
    }
}
