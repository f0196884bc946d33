package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xiang.yun.component.beans.HdAdBean;
import com.xiang.yun.major.adcore.ad.adsources.hudong_ad.data.HdAdData;

import org.json.JSONObject;

public class HdAdLoader {

    public static volatile HdAdLoader singleton;
    public static final String TAG = StringCipher.decode("");
    public final HdAdApi api;
    public Context context;

    public HdAdLoader(Context context) {
        this.context = context.getApplicationContext();
        this.api = new HdAdApi(this.context);
    }

    // 获取单例实例的方法
    public static HdAdLoader getInstance(Context context) {
        if (singleton == null) {
            synchronized (HdAdLoader.class) {
                if (singleton == null) {
                    singleton = new HdAdLoader(context);
                }
            }
        }
        return singleton;
    }

    public static void notifyListener(HdAdLoader loader, HudongAdListener listener, String error) {
        loader.deliver(listener, error);
    }

    public final void deliver(final HudongAdListener listener, final String error) {
        if (listener == null) {
            return;
        }
        ThreadUtils.post(new Runnable() {
            @Override
            public final void run() {
                listener.onAdError(error);
            }
        });
    }

    public void loadHdAd(String adsourse, final HudongAdListener listener) {
        this.api.requestAd(adsourse, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                HdAdBean hdAdBean = JSON.parseObject(response.optString(StringCipher.decode("")), HdAdBean.class);
                if (hdAdBean == null) {
                    notifyListener(HdAdLoader.this, listener, StringCipher.decode(""));
                } else if (TextUtils.isEmpty(hdAdBean.getJumpProtocol())) {
                    notifyListener(HdAdLoader.this, listener, StringCipher.decode(""));
                } else {
                    final HudongAdListener listener2 = listener;
                    if (listener2 != null) {
                        final HdAdBean bean = hdAdBean;
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public final void run() {
                                HdAdData hdAdData = new HdAdData(bean, listener2);
                                listener2.onAdLoaded(hdAdData);
                            }
                        });
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                notifyListener(HdAdLoader.this, listener, volleyError.getMessage());
            }
        });
    }

    public void sendRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestQueueHolder.getQueue(this.context).add(new JsonObjectRequest(Request.Method.GET, url, new JSONObject(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StringCipher.decode("");
                StringCipher.decode("");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StringCipher.decode("");
                String message = StringCipher.decode("") + volleyError.getMessage();
            }
        }));
    }
}
