/*
 * Sends two kinds of JSON reports to an address built from a constant. One is a device snapshot:
 * timestamp, carrier, country, optional location, network, signal, proxy flag, battery, channel
 * and SIM state. The other is a single named event. reportDeviceInfo collects the snapshot fields,
 * starts a config request whose callback fills a shared channel set, and defers sending until
 * ThreadDelay supplies an oaid. postReport then adds that id and the channels, sends the request,
 * and passes the snapshot timestamp to setLastSyncTime, which stores it in PrefStore and reports
 * it when it changes. Most methods time themselves and print the elapsed milliseconds when that
 * time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息上报
 */
public class EventReporter2 extends BaseRequest {

    /**
     * Cached copy of the stored sync time, loaded at construction. Comparing against it keeps an
     * unchanged value from being written or reported again.
     */
    public long lastSyncTime;
    public PrefStore storage;

    public EventReporter2(Context context) {
        super(context);
        // The preferences use the application from AppBootstrap, not the given context, so every
        // instance reads the same stored time.
        this.storage = new PrefStore(AppBootstrap.getApplication(), StringCipher.decrypt(""));
        this.lastSyncTime = storage.getLong(StringCipher.decrypt(""));
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringCipher.decrypt("");
        long end = System.currentTimeMillis();
        // 耗时超过阈值时打印
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }

        return baseUrl;
    }

    @Override
    public String buildSignedUrl(String path) {
        long start = System.currentTimeMillis();
        // Joins the protocol from HttpClient, the address from getBaseUrl and the given path into
        // the request URL.
        String signedUrl = HttpClient.buildUrl(HttpClient.getProtocol(), this.getBaseUrl(), path);
        long end = System.currentTimeMillis();
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }

        return signedUrl;
    }

    /**
     * 上报设备信息
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        final String url = this.buildSignedUrl(StringCipher.decrypt(""));
        JSONObject json = new JSONObject();

        try {
            // 设置时间戳
            final long timestamp = NetworkChecker.getTimestamp(this.context);
            json.put(StringCipher.decrypt(""), timestamp);

            // 设置运营商
            final String operatorName = NetworkChecker.getOperatorName();
            final String countryCode = NetworkChecker.getCountryCode();
            if (!TextUtils.isEmpty(operatorName)) {
                // Carrier and country are skipped when empty and URL-encoded otherwise.
                json.put(StringCipher.decrypt(""), URLEncoder.encode(operatorName));
            }
            if (!TextUtils.isEmpty(countryCode)) {
                json.put(StringCipher.decrypt(""), URLEncoder.encode(countryCode));
            }

            // 上报位置，如果允许
            if (AppBootstrap.getConfig().isLocationEnabled()) {
                // Coordinates are added only when the config allows location and a non-null array
                // comes back. Elements 0 and 1 go under separate keys.
                double[] location = NetworkChecker.getLocation(this.context);
                if (location != null) {
                    json.put(StringCipher.decrypt(""), location[0]);
                    json.put(StringCipher.decrypt(""), location[1]);
                }
            }

            json.put(StringCipher.decrypt(""), NetworkChecker.getNetworkType(this.context));
            json.put(StringCipher.decrypt(""), NetworkChecker.getSignalStrength(this.context));
            json.put(StringCipher.decrypt(""), ProxyChecker.isProxyEnabled());
            json.put(StringCipher.decrypt(""), NetworkChecker.getBatteryLevel());
            String channel = ConfigManager.getInstance().getChannel();
            if (!TextUtils.isEmpty(channel)) {
                JSONArray channelArray = new JSONArray();
                channelArray.put(channel);
                json.put(StringCipher.decrypt(""), channelArray);
            }

            json.put(StringCipher.decrypt(""), NetworkChecker.getSimState(this.context));

            json.put(StringCipher.decrypt(""), 1);
            // This set is shared with the config callback below, which fills it, and postReport
            // reads whatever has been added by the time it runs. Nothing here orders those two
            // callbacks.
            final Set channels = new HashSet();

            ConfigManager.getInstance().requestConfig(this.context, config -> {

                long callbackStart = System.currentTimeMillis();
                channels.addAll(ConfigManager.getInstance().getChannels());
                long callbackEnd = System.currentTimeMillis();
                if (callbackEnd - callbackStart > 1711611418799L) {
                    System.out.println(callbackEnd - callbackStart + "");
                }

            });

            // Sending waits until ThreadDelay calls back with an oaid, so the request goes out
            // from that callback and not from this method.
            ThreadDelay.post(new ThreadDelay.Runnable() {
                @Override
                public void run(String oaid) {
                    postReport(json, channels, url, listener, errorListener, timestamp, oaid);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * Finishes the snapshot from reportDeviceInfo: adds the oaid when it is not empty and the
     * channels as an array, then sends the request and records syncTime.
     */
    private void postReport(JSONObject json, Set channels, String url, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener, final long syncTime, final String oaid) {
        long start = System.currentTimeMillis();

        try {
            if (!TextUtils.isEmpty(oaid)) {
                json.put(StringCipher.decrypt(""), oaid);
            }
            JSONArray channelArray = new JSONArray();
            int index = 0;
            // HashSet iteration order is unspecified, so the channel order in the array can vary.
            // A non-String element throws ClassCastException, which the catch below prints.
            for (Object item : channels) {
                String channel = (String) item;
                channelArray.put(index, channel);
                ++index;
            }

            json.put(StringCipher.decrypt(""), channelArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppBootstrap.isDebugBuild()) {
            StringCipher.decrypt("");
            String reqParams = StringCipher.decrypt("");
            reqParams = reqParams + json.toString();
        }

        // send
        JsonRequest request = (JsonRequest) JsonRequest
                .create(this.context)
                .url(url)
                .body(json)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();

        // The request is sent even if adding the oaid or channels failed above, so the body may
        // lack them.
        request.send();

        // save
        setLastSyncTime(syncTime);
        long end = System.currentTimeMillis();
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }
    }

    /**
     * 上报事件触发
     */
    public void reportEvent(String event) {
        // Sends the event name with a fixed true flag and then tracks the same event with the user
        // id through SdkManager. No listeners are attached to this request.
        long start = System.currentTimeMillis();
        String url = this.buildSignedUrl(StringCipher.decrypt(""));
        JSONObject json = new JSONObject();

        try {
            json.put(StringCipher.decrypt(""), true);
            json.put(StringCipher.decrypt(""), event);
            StringCipher.decrypt("");
            String reportLog = StringCipher.decrypt("");
            reportLog += event;

            JsonRequest request = (JsonRequest) JsonRequest
                    .create(this.context)
                    .url(url)
                    .body(json)
                    .method(1)
                    .build();

            request.send();

            JSONObject data = new JSONObject();
            // The inner catch keeps a JSON failure in the tracking payload away from the outer
            // handler. The request has already been sent by this point.
            try {
                data.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
                data.put(StringCipher.decrypt(""), event);
                SdkManager.getInstance().track(StringCipher.decrypt(""), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }

    }

    public final void setLastSyncTime(long lastSyncTime) {
        long start = System.currentTimeMillis();
        // Only a changed value is stored and reported, so repeating the same timestamp does
        // nothing but the timing check.
        if (lastSyncTime != this.lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            this.storage.putLong(StringCipher.decrypt(""), lastSyncTime);
            JSONObject json = new JSONObject();

            try {
                json.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
                // The reported value is the stored time formatted by SessionTracker, with a null
                // second argument.
                json.put(StringCipher.decrypt(""), SessionTracker.formatDuration(this.lastSyncTime, (String)null));
                ErrorReporter.report(StringCipher.decrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1711611418799L) {
            System.out.println(end - start + "");
        }

    }
}
