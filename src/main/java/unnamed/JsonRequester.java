package unnamed;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequester {
    public void sendPayload(ResultCallback4<JSONObject> callback){

        EventRegistry.INSTANCE.register(StringCipher.decrypt(""), new ConsumerInvoker(callback));
    }

    public static Unit handleResult(ResultCallback4 callback, CodeMessage event) {
        StringCipher.decrypt("");
        String s = StringCipher.decrypt("") + event.getCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), event.getCode());
            int type = event.getCode();
            switch (type) {
                case -1:
                    break;
                case 0:
                    jsonObject.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    callback.onSuccess(jsonObject);
                    break;
                default:
                    callback.onFailed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
