package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class ConfigRequest extends BaseRequest {
    public final String endpoint = StringCipher.decrypt(
      "");

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getPath() {
        long start = System.currentTimeMillis();
String rspt = StringCipher.decrypt(
  "");
long end = System.currentTimeMillis() - start; if(end > 1711611418812L){ System.out.println(end + "ms)"); }
return rspt;
    }

    public void requestConfig(
      Response.Listener<JSONObject> success,
      Response.ErrorListener fail) {
        long start = System.currentTimeMillis();
        String resourceUrl = buildUrl(StringCipher.decrypt(
          ""));
        requestBuilder()
          .url(resourceUrl)
          .success(success)
          .fail(fail)
          .method(Request.Method.POST)
          .build()
          .send();
long end = System.currentTimeMillis() - start; if(end > 1711611418812L){ System.out.println(end + "ms)"); }
    }

}
