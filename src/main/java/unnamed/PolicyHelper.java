package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public
class PolicyHelper {

    public static final String firstOpenKey = StringCipher.decrypt("");
    public static final String eventKey = StringCipher.decrypt("");

    public static final String TAG = PolicyHelper.class.getSimpleName();
    public static List<?> eventList = new ArrayList<>();

    public static final Pattern pattern = Pattern.compile(StringCipher.decrypt(""), Pattern.CASE_INSENSITIVE);
    public static boolean enabled = true;
    public static List<String> cachedStrings = new ArrayList<>();

    public static void setEnabled(boolean value) {
        enabled = value;
        PayloadHelper.putBoolean(StringCipher.decrypt(""), value);
    }

    public static void hookSensorsProxies() {
        try {
            Class<?> sensorApi = Class.forName(StringCipher.decrypt(""));
            Method trackMethod = sensorApi.getDeclaredMethod(StringCipher.decrypt(""), String.class, JSONObject.class);
            trackMethod.setAccessible(true);
            Method sharedInstance = sensorApi.getDeclaredMethod(StringCipher.decrypt(""));
            Object instance = sharedInstance.invoke(null);
            Class<?> mSDKRuntimeConfig = Class.forName(StringCipher.decrypt(""));
            Field mSDKRuntimeConfigField = mSDKRuntimeConfig.getDeclaredField(StringCipher.decrypt(""));
            mSDKRuntimeConfigField.setAccessible(true);
            Object obj = mSDKRuntimeConfigField.get(null);
            if (obj instanceof Map) {
                Map<Object, Object> dispatchMap = (Map<Object, Object>) obj;
                Set<Object> keySet = dispatchMap.keySet();
                for (Object key : keySet) {
                    SensorsAnalyticsProxy proxy = new SensorsAnalyticsProxy((SensorsDataAPI) instance);
                    dispatchMap.put(key, proxy);
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
                mSDKRuntimeConfigField.set(obj, dispatchMap);
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        } catch (Exception e) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e;
        }
    }

    public static void setCachedStrings(List<String> cachedStrings) {
        PolicyHelper.cachedStrings = cachedStrings;
        PayloadHelper.putString(StringCipher.decrypt(""), JSON.toJSONString(cachedStrings));
    }

    ////////////////自动采集开始/////////////////

    public static void enableAutoTrack2() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START); //$AppStart $AppEnd
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN); //$AppViewScreen


            //开启 AutoTrack,可以采集 $AppStart $AppEnd 事件
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
           //设置 fragment 自动追踪
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }








    /////////////////自动采集结束/////////////////

    public static List<String> getCachedStrings() {
        if (CollectionUtils.isNotEmpty(cachedStrings)) {
            return cachedStrings;
        } else {
            cachedStrings = JSON.parseArray(PayloadHelper.getString(StringCipher.decrypt("")), String.class);
            return cachedStrings;
        }
    }

    /**
     * 打开 WebView URL 关联。
     *
     * @param wv WebView
     */
    public static void trackWebView(WebView wv) {
        if (wv != null) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(wv, true);
        }
    }

    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringCipher.decrypt(""));
    }

    public static void track3(String eventName, JSONObject propertyJson) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (propertyJson == null) {
            propertyJson = new JSONObject();

        }
        SensorsDataAPI.sharedInstance().track(eventName, propertyJson);
    }


    public static void init(Application application, boolean isAutoTrack, boolean isDebugLog) {
        SAConfigOptions saConfigOptions = new SAConfigOptions(DebugFlags.isDebugMode() ?
                SdkManager2.getInstance().getAppInfo().getDebugServerUrl() :
                SdkManager2.getInstance().getAppInfo().getServerUrl());

        //全埋点
        saConfigOptions.enableHeatMap(true);
        //配置Debug模式配置项
        saConfigOptions.enableLog(isDebugLog);

        if (!isAutoTrack) {
            saConfigOptions.disableDataCollect();
        }
        SensorsDataAPI.sharedInstance(application, saConfigOptions);
        if (isAutoTrack) {
            identifyUser(application);
        }
        String channel = ChannelUtil.getChannel(application);

        try {
            JSONObject identifyJson = new JSONObject();
            identifyJson.put(StringCipher.decrypt(""), SdkManager2.getInstance().getAppInfo().getAppId());
            identifyJson.put(StringCipher.decrypt(""), channel);
            identifyJson.put(StringCipher.decrypt(""), AppUtils.getAppName());
            if (PayloadHelper.getBoolean(PolicyHelper.firstOpenKey, true)) {
                SensorsDataAPI.sharedInstance().profileSetOnce(identifyJson);
                PayloadHelper.putBoolean(PolicyHelper.firstOpenKey, false);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), SdkManager2.getInstance().getAppInfo().getAppId());
            jsonObject.put(StringCipher.decrypt(""), channel);
            jsonObject.put(StringCipher.decrypt(""), TextUtils.isEmpty(DeviceInfo.getExtraData()) ?
                    false : true);
            jsonObject.put(StringCipher.decrypt(""), SdkManager2.getInstance().getProduct().getPrdId());
            jsonObject.put(StringCipher.decrypt(""), PushSettings.getSetting());
            jsonObject.put(StringCipher.decrypt(""),
                    String.valueOf(AppUtils.getAppVersionCode()));
            jsonObject.put(StringCipher.decrypt(""), channel);
            jsonObject.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode());
            jsonObject.put(StringCipher.decrypt(""), SdkManager2.getInstance()
                    .getProduct().getProductName());
            jsonObject.put(StringCipher.decrypt(""), SdkManager2.getInstance()
                    .getProduct().getVersionName());
            jsonObject.put(StringCipher.decrypt(""),
                    DeviceUtils.getOsVersion());


            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (Exception e) {

        }

        //跨天时，主动上报数据
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject eventProperties) {
                if (eventName.equals(StringCipher.decrypt("")) ||
                        eventName.equals(StringCipher.decrypt(""))) {
                    if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PayloadHelper.getInt
                            (StringCipher.decrypt(""), 0)) {
                        StatsTracker.getInstance(application).flush();
                        HandlerUtils.postDelayedOnWorker(() -> SensorsDataAPI.sharedInstance().flush(), 300L);
                        PayloadHelper.putInt(StringCipher.decrypt(""), Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    }
                }
                return true;
            }
        });


        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventJson) {
                try {
                    if (eventJson.getString(StringCipher.decrypt("")).equals(StringCipher
                            .decrypt(""))) {
                        HandlerUtils.postDelayedOnWorker(() ->
                                SensorsDataAPI.sharedInstance().flush(), 1000L);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void login() {

            }

            @Override
            public void logout() {

            }

            @Override
            public void identify() {

            }

            @Override
            public void resetAnonymousId() {

            }
        });

        SensorsDataAPI.sharedInstance().enableLog(isDebugLog);
        enableAutoTrack2();
        //信息安装
        trackInstallation2();
        SensorsDataAPI.sharedInstance().enableReactNativeAutoTrack();
        //全埋点
        SensorsDataAPI.sharedInstance().enableHeatMap();
        hookSensorsProxies();
        hookSensorsProxies();

    }

    public static void identifyUser(Context context) {
        SensorsDataAPI.sharedInstance().identify(DeviceIdProvider.getDeviceId(context));
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }


    public static void registerSuperProperty(String deviceId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), deviceId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /** The privacy policy page the launch got from the server (empty: none). */
    public static String policyUrl = "";

    public static void setPolicyUrl(String url) {
        policyUrl = url;
    }

    public static boolean isEnabled() {
        enabled = PayloadHelper.getBoolean(StringCipher.decrypt(""), true);
        return enabled;
    }

}
