package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Turns an ad event's extra text into the event's extra values: a JSON object's fields, else the text itself. */
public final class ValueConverter {

    public static Map<String, Object> convert(String extra) {
        Map<String, Object> values = new HashMap<>();
        try {
            JSONObject object = new JSONObject(extra);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, object.get(key));
            }
        } catch (JSONException e) {
            values.put("extra", extra);
        }
        return values;
    }
}
