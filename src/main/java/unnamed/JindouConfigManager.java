package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xiang.yun.component.beans.JindouFloatConfig;

import org.json.JSONObject;

public class JindouConfigManager {
    public static volatile JindouConfigManager instance;

    public static JindouConfigManager getInstance() {
        long now = System.currentTimeMillis();
        if (instance == null) {
            synchronized (JindouConfigManager.class) {
                if (instance == null) {
                    instance = new JindouConfigManager();
                }
            }
        }
        if ((System.currentTimeMillis() - now) > 1711611420548L) {
            System.out.println((System.currentTimeMillis() - now) + "ms)");
        }
        return instance;
    }


    public void fetchConfig(ResultCallback<JindouFloatConfig> callback) {
        long now = System.currentTimeMillis();
        final String url = HttpClient.getBaseUrl() + StringCipher.decrypt("") + StringCipher.decrypt("");
        SignedJsonRequest.newBuilder(AppBootstrap.getApplication()).url(url).method(Request.Method.GET).onSuccess(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long now = System.currentTimeMillis();
                JindouFloatConfig config = JSON.parseObject(response.toString(), JindouFloatConfig.class);
                CallbackHelper.notifySuccess(callback, config);
                EventHub.getInstance().publish(new JindouRemainEvent(config.getRemain()));
                if ((System.currentTimeMillis() - now) > 1711611420548L) {
                    System.out.println((System.currentTimeMillis() - now) + "ms)");
                }
            }
        }).onError(error -> {
            long time = System.currentTimeMillis();
            CallbackHelper.notifyFailure(callback, error.getMessage());
            if ((System.currentTimeMillis() - time) > 1711611420548L) {
                System.out.println((System.currentTimeMillis() - time) + "ms)");
            }
        }).build().send();
        if ((System.currentTimeMillis() - now) > 1711611420548L) {
            System.out.println((System.currentTimeMillis() - now) + "ms)");
        }
    }


}
