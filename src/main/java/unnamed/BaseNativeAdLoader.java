package unnamed;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 原生（信息流）广告源加载器的基类（百度等）：代码位（position）、拿给平台回调用的 listener
 * （先记加载器状态再转给请求方）、加载好的广告数据（adapter）和展示状态（status）。
 * 加载失败时沿瀑布流交给下一个加载器（loadNext），没有下一个才告诉请求方失败。
 */
public abstract class BaseNativeAdLoader extends AdLoader {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_SHOWN = 2;

    /** 竞价失败原因：出价低于胜出者。 */
    public static final String BID_LOST_REASON = "203";

    /** 平台的代码位 id。 */
    public final String position;
    /** 平台回调转给请求方用的监听器。 */
    public final AdCallback listener;
    /** 加载好的原生广告数据。 */
    public AdShowWrapper<?> adapter;
    /** 展示状态：STATUS_IDLE / STATUS_LOADED / STATUS_SHOWN。 */
    public int status = STATUS_IDLE;

    private String lastError;

    public BaseNativeAdLoader(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
                              AdCallback callback, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, callback, nativeAdData, tag);
        this.position = positionItem == null ? null : positionItem.getAdId();
        this.listener = new TrackingAdCallback(this, callback);
    }

    /** 平台的加载入口。 */
    public abstract void loadAd();

    /** 这个源的广告类型。 */
    public abstract AdSourceType getAdSourceType();

    @Override
    public void load() {
        if (!isEnabled()) {
            onLoadFailed(getLoaderTag());
            loadNext();
            return;
        }
        markLoadStart();
        loadAd();
    }

    public RequestParameters.Builder newRequestBuilder() {
        return new RequestParameters.Builder();
    }

    public boolean isEnabled() {
        return true;
    }

    /** 记下本源加载失败的原因。 */
    public void onLoadFailed(String message) {
        lastError = message;
        markFailed();
        AdLogger.logEvent(getStatisticsAdBean(), 503, message);
    }

    /** 交给瀑布流里的下一个加载器；没有下一个时告诉请求方失败。 */
    public void loadNext() {
        AdLoader next = ooOo0o00();
        if (next != null) {
            next.load();
        } else {
            listener.onAdFailed(lastError);
        }
    }

    /** 平台给的 eCPM 文本（分），解析不出时为 0。 */
    public double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (RuntimeException notANumber) {
            return 0d;
        }
    }

    public void onBiddingFail(AdLoader winner) {
        onBidLose(winner);
    }

    public String getBiddingFailReason() {
        return BID_LOST_REASON;
    }

    /** 竞价失败时告诉平台的胜出方信息：胜出价与胜出的平台。 */
    public HashMap<String, Object> getBiddingFailParams(AdLoader winner) {
        HashMap<String, Object> params = new HashMap<>();
        if (winner != null) {
            params.put("ecpm", winner.getEcpm());
            params.put("adn", winner.getSourceType());
        }
        return params;
    }

    /** status 变了：展示后记下已展示。 */
    public void onStatusChanged() {
        if (status == STATUS_SHOWN) {
            markShown();
        }
        Log.d(AdLogger.TAG, getLoaderTag() + " status " + status);
    }

    /** 平台内部的广告对象（竞价上报用）。 */
    public Object getNativeAdObject() throws Throwable {
        return adapter == null ? null : adapter.response;
    }
}
