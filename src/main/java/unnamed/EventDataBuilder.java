package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the snapshot event the SDK's statistics submit: when it was taken and on which device. */
public class EventDataBuilder {

    public JSONObject build() {
        JSONObject data = new JSONObject();
        try {
            data.put("time", System.currentTimeMillis());
            data.put("os_version", Build.VERSION.SDK_INT);
            data.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
