package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface EventReporter3 {

    void report(Context context, String eventType, JSONObject data);
}
