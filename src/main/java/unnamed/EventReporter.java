package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter extends BaseRequest
{
    public final String endpoint = StringCipher.decode("");
    public EventReporter(Context context) {
        super(context);
    }

    public void postEvent(JSONObject payload, Response.Listener<JSONObject> appKey, Response.ErrorListener listener) {

        String event = buildUrl(StringCipher.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringCipher.decode(""), payload);
            requestBuilder().url(event).body(body).onSuccess(appKey).onError(listener).method(1).build().send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void recordEvent(String eventData, JSONObject eventParams) {
        EventTracker2.getInstance(context).track(eventData, eventParams);
    }

    @Override
    public String getTag() {
        return StringCipher.decode("");
    }
}
