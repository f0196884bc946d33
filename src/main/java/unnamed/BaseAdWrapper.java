package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 快手广告源加载器的基类：代码位、拿给平台回调用的 adListener（先记加载器状态再转给请求方）、
 * 声音设置（soundMode：0 按平台默认，1 静音，2 有声）和平台附带的广告信息。子类实现 load / showAd。
 */
public abstract class BaseAdWrapper extends AdLoader {

    /** 平台回调转给请求方用的监听器。 */
    public final AdCallback adListener;
    /** 0 按平台默认，1 静音，2 有声。 */
    public int soundMode;
    /** 平台附带的广告信息（媒体扩展信息）。 */
    public final Map<String, Object> extraInfo = new HashMap<>();

    public BaseAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
                         AdCallback adListener, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, adListener, nativeAdData, tag);
        this.adListener = new TrackingAdCallback(this, adListener);
    }

    @Override
    public abstract void load();

    /** 这个源的广告类型。 */
    public abstract AdSourceType getAdSourceType();

    /** 平台内部的广告信息（竞价上报用）。 */
    public abstract Object getNativeAdObject() throws Throwable;

    /** 按代码位建平台的请求；代码位不是数字时为 0。 */
    public KsScene.Builder createRequestBuilder() {
        long posId = 0L;
        try {
            posId = Long.parseLong(getSourceId());
        } catch (RuntimeException notANumber) {
            // 0：平台按无效代码位处理
        }
        return new KsScene.Builder(posId);
    }

    /** 调用平台：平台抛出的异常当作加载失败。 */
    public void runSafely(Runnable action) {
        markLoadStart();
        try {
            action.run();
        } catch (RuntimeException e) {
            releaseAd();
            reportError(String.valueOf(e.getMessage()));
        }
    }

    public void setExtraInfo(Map<String, Object> info) {
        extraInfo.clear();
        if (info != null) {
            extraInfo.putAll(info);
        }
    }

    /** 放掉已拿到的平台广告。 */
    public void releaseAd() {
        extraInfo.clear();
    }

    /** 本源加载失败：记下并告诉请求方。 */
    public void reportError(String message) {
        AdLogger.logEvent(getStatisticsAdBean(), 503, message);
        adListener.onAdFailed(message);
    }
}
