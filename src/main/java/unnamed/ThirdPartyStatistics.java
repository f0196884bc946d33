package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The app's third-party statistics that the SDK also reports to (the class the scene-ad service names). */
public interface ThirdPartyStatistics {

    void report(Context context, String event, JSONObject properties);
}
