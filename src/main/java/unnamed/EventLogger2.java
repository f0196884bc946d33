package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** The third-party statistics used when the app names none: the event only goes to the log. */
public class EventLogger2 implements ThirdPartyStatistics {

    @Override
    public void report(Context context, String event, JSONObject properties) {
        Log.d("ThirdPartyStatistics", event + " " + properties);
    }
}
