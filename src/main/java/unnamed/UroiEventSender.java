package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Sends a UROI ad event (shown or clicked ad and its revenue) with the SDK's statistics. */
public final class UroiEventSender {

    public static void send(UroiEvent event) {
        JSONObject data = new JSONObject();
        try {
            data.put("slot_id", event.getSlotId());
            data.put("adn", event.getAdn());
            data.put("operate", event.getOperate());
            data.put("union_type", event.getUnionType());
            for (Map.Entry<String, Object> entry : event.getExtras().entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkManager.getInstance().trackEvent("uroi_ad_event", data);
    }
}
