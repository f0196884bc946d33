package unnamed;

import org.json.JSONObject;

/** The SDK's statistics: events go to the app's analytics while the user has not withdrawn consent. */
public final class SdkManager {

    private static volatile SdkManager instance;

    public boolean enabled = true;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void trackEvent(String event, JSONObject properties) {
        if (enabled) {
            SensorsTracker.track(event, properties);
        }
    }

    public void track(String event, JSONObject properties) {
        trackEvent(event, properties);
    }

    public void reportInfo(JSONObject info) {
        trackEvent("sdk_app_info", info);
    }

    public void reportStats(JSONObject stats) {
        trackEvent("sdk_stats", stats);
    }
}
