package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class ConfigFetcher extends BaseRequest
{
    public final String endpoint = StringCipher.decode("");
    public ConfigFetcher(Context context) {
        super(context);
    }

    // Sends no request; the listeners are never called.
    public void fetchConfig(int i, String serialNumber, String packageName, String currentTs, String appVersion,
                            Response.Listener<JSONObject> config, Response.ErrorListener handler) {
    }

    @Override
    public String getTag() {
        return StringCipher.decode("");
    }
}
