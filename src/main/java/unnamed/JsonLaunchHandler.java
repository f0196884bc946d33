package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Json格式输入的启动通道
 */
public class JsonLaunchHandler extends BaseLauncher {

    @Override
    public boolean launch(Context context, String configJson) {
        boolean result = false;
        long time = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            String alive = jsonObject.optString(StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(alive) && alive.equals(StringCipher.decrypt(""))) {
                if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppBootstrap.getConfig().getActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                result = true;
            }
        } catch (Exception e) {
            // any failure counts as not handled
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1711611418911L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

}
