package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker2 {
    public static AnalyticsTracker2 instance;

    public Context context;

    public SdkManager eventSender;
    public List<PendingEvent> pendingEvents;
    public static volatile String pendingSceneId;

    public static AnalyticsTracker2 getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
            if (instance == null)
                synchronized (AnalyticsTracker2.class) {
                    if (instance == null) {
                        AnalyticsTracker2 tracker = new AnalyticsTracker2(context);
                        instance = tracker;
                    }
                } 
            AnalyticsTracker2 result = instance;
            return result;
        } finally {
            long millis = System.currentTimeMillis() - start;
            if (millis > 1711611417680L)
                System.out.println(millis + "ms)");
        } 
    }

    public AnalyticsTracker2(Context context) {
        this.context = context.getApplicationContext();
        this.eventSender = SdkManager.getInstance();
    }

    public static void setPendingSceneId(String sceneId) {
        long start = System.currentTimeMillis();
        pendingSceneId = sceneId;
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportAdStatus(int status, String positionId, String source, String message, String extra) {
        long start = System.currentTimeMillis();
        AdRequestSender.getInstance(this.context).reportStatus(status, positionId, source, message, extra);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportAdEvent(String sceneId, @NonNull String adId, @NonNull UROIAdEnum.Operate operate, @NonNull String adNetwork, @Nullable Double price, @Nullable String extra) {
        long start = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        if (!service.hasCsjUroiSdkInit()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return;
        } 
        UroiEvent.Builder builder = (new UroiEvent.Builder()).setSlotId(adId).setOperate(operate).setAdn(toAdNetwork(adNetwork)).setIsShow((operate == UROIAdEnum.Operate.ad_show)).setSceneId(sceneId).setSdkVersion(String.valueOf(service.getSDKVersionCode()));
        if (!TextUtils.isEmpty(extra))
            builder.setExtra(ValueConverter.convert(extra));
        if (operate == UROIAdEnum.Operate.ad_click || operate == UROIAdEnum.Operate.ad_show)
            if (price != null && price.doubleValue() != 0.0D) {
                builder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                builder.setPrice(String.valueOf(price));
            } else {
                builder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            }
        UroiEventSender.send(builder.build());
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void sendAdRequest(XYAdRequest request, String positionId, String source, int code, @Nullable Map<String, Object> extraParams, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        AdRequestSender.getInstance(this.context).sendRequest(request, positionId, source, code, extraParams, params);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void sendAdRequestParams(String positionId, String source, String message, int code, @Nullable Map<String, Object> extraParams) {
        long start = System.currentTimeMillis();
        AdRequestSender.getInstance(this.context).sendParams(positionId, source, message, code, extraParams);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void flushPendingEvents(boolean disabled) {
        long start = System.currentTimeMillis();
        if (!disabled) {
            if (this.pendingEvents != null) {
                for (PendingEvent pendingEvent : this.pendingEvents)
                    dispatchEvent(pendingEvent.eventName, pendingEvent.eventParams);
                this.pendingEvents.clear();
            } 
            EventTracker2.getInstance(this.context).flush();
        }
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417681L)
            System.out.println(millis + "ms)");
    }

    public void reportMapEvent(String eventName, Map<?, ?> params) {
        long start = System.currentTimeMillis();
        try {
            JSONObject object;
            if (params == null) {
                object = null;
            } else {
                object = new JSONObject(params);
            } 
            dispatchEvent(eventName, object);
        } catch (Exception exception) {
            exception.printStackTrace();
        } 
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportUnionEvent(String tag, String value, String detail) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return;
        } 
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(""), value);
            if (!TextUtils.isEmpty(detail))
                object.put(StringDecryptor.decrypt(""), detail);
            if (!TextUtils.isEmpty(tag))
                object.put(StringDecryptor.decrypt(""), tag);
            dispatchEvent(StringDecryptor.decrypt(""), object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        } 
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void loadAd(XYAdRequest request, String positionId, String source, int code, @Nullable Map<String, Object> extraParams, Map<String, Object> params) {
        long start = System.currentTimeMillis();
        AdRequestSender.getInstance(this.context).loadAd(request, positionId, source, code, extraParams, params);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportEvent(String value) {
        long start = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(""), value);
            if (!TextUtils.isEmpty(pendingSceneId)) {
                object.put(StringDecryptor.decrypt(""), pendingSceneId);
                pendingSceneId = null;
            } 
            dispatchEvent(StringDecryptor.decrypt(""), object);
            StatisticsProvider.getInstance().report(this.context, StringDecryptor.decrypt(""), object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        } 
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportSingleParam(String value) {
        long start = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(""), value);
            dispatchEvent(StringDecryptor.decrypt(""), object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        } 
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportWithCache(String source, String adId) {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(""), source);
            object.put(StringDecryptor.decrypt(""), adId);
        } catch (JSONException exception) {
            exception.printStackTrace();
        } 
        dispatchEvent(StringDecryptor.decrypt(""), object);
        AdIdCache.getInstance().add(adId);
        AdIdCache.getInstance().evict(adId);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void reportSnapshot() {
        long start = System.currentTimeMillis();
        EventTracker2.getInstance(this.context).submit(new EventDataBuilder().build());
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void trackStartup() {
        long start = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            object.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (JSONException exception) {
            exception.printStackTrace();
        } 
        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(StringDecryptor.decrypt(""), object);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public void dispatchEvent(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        if (service.isDisableAndroidId()) {
            // Held back until flushPendingEvents(false) is called
            enqueueEvent(eventName, params);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return;
        } 
        this.eventSender.trackEvent(eventName, params);
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
    }

    public final void enqueueEvent(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        if (this.pendingEvents == null)
            this.pendingEvents = new ArrayList<>(); 
        this.pendingEvents.add(new PendingEvent(eventName, params));
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417681L)
            System.out.println(millis + "ms)");
    }

    public final UROIAdEnum.ADN toAdNetwork(String name) {
        long start = System.currentTimeMillis();
        if (StringDecryptor.decrypt("").equals(name)) {
            UROIAdEnum.ADN network = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return network;
        } 
        if (StringDecryptor.decrypt("").equals(name)) {
            UROIAdEnum.ADN network = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return network;
        } 
        if (StringDecryptor.decrypt("").equals(name)) {
            UROIAdEnum.ADN network = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611417680L)
                System.out.println(elapsed + "ms)");
            return network;
        } 
        UROIAdEnum.ADN other = UROIAdEnum.ADN.other;
        long millis = System.currentTimeMillis() - start;
        if (millis > 1711611417680L)
            System.out.println(millis + "ms)");
        return other;
    }

    public class PendingEvent {
        public String eventName;

        public JSONObject eventParams;

        public PendingEvent(String eventName, JSONObject eventParams) {
            this.eventName = eventName;
            this.eventParams = eventParams;
        }
    }
}
