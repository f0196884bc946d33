package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲（Pangle/CSJ）广告源加载器的基类：代码位（codeId）、竞价串（bid）、广告容器（adData），
 * 以及拿给平台回调用的 callback（先记加载器状态再转给请求方）。子类实现 loadAd / showAd。
 */
public abstract class BaseAdLoader extends AdLoader {

    /** 平台的代码位 id。 */
    public final String codeId;
    /** 服务端竞价返回的竞价串；没有时为 null。 */
    public String bid;
    /** 广告放进哪个容器。 */
    public final NativeAdData adData;
    /** 平台回调转给请求方用的监听器。 */
    public final AdCallback callback;
    /** 平台附带的广告信息（媒体扩展信息）。 */
    public final Map<String, Object> mediaExtraInfo = new HashMap<>();

    private TTAdNative adNative;

    public BaseAdLoader(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionConfig,
                        AdCallback callback, NativeAdData adData, String tag) {
        super(context, adConfig, positionConfig, callback, adData, tag);
        this.codeId = positionConfig == null ? null : positionConfig.getAdId();
        this.adData = adData;
        this.callback = new TrackingAdCallback(this, callback);
    }

    /** 平台的加载入口。 */
    public abstract void loadAd();

    @Override
    public void load() {
        markLoadStart();
        loadAd();
    }

    public TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /** 子类可在发请求前补充 AdSlot 的设置。 */
    public void customizeBuilder(AdSlot.Builder builder) {
    }

    /** 竞价用的 token；不参与客户端竞价的源为 null。 */
    public String getBiddingToken2() {
        return null;
    }

    /** 竞价附加参数。 */
    public Object getExtras() throws Throwable {
        return mediaExtraInfo;
    }

    public void setMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo.clear();
        if (info != null) {
            mediaExtraInfo.putAll(info);
        }
    }

    /** 记下平台报的加载错误。 */
    public void reportLoadError(String message) {
        AdLogger.logEvent(getStatisticsAdBean(), 503, message);
    }

    /** 本源加载失败：记下并告诉请求方。 */
    public void notifyFailed() {
        callback.onAdFailed(getLoaderTag());
    }

    public void destroy() {
    }
}
