package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 按启动消息（JSON：动作与参数，参数里带网址）打开应用的网页页面（{@link AppBootstrap#openWebView}）
 */
public class WebViewDisplay {

    public static void openWebView(Context context, String launchMessage) {
        if (context == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject(launchMessage).optJSONObject(DialogUtils.KEY_PARAMS);
            if (params != null) {
                AppBootstrap.openWebView(context, params.optString(DialogUtils.KEY_URL));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
