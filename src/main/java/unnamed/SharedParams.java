package unnamed;

import org.json.JSONObject;

public class SharedParams {
    public static JSONObject sharedParams = new JSONObject();

    public static JSONObject getSharedParams() {
        return sharedParams;
    }
}
