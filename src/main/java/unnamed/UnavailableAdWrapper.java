package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * 快手广告中应用带的 SDK 没有加载入口的广告类型（只有插屏与原生广告有）的加载器：
 * 加载时报失败，瀑布流转向下一个加载器。
 */
public class UnavailableAdWrapper extends BaseAdWrapper {

    private final int adType;
    private final AdSourceType sourceType;

    public UnavailableAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
            AdCallback adListener, NativeAdData nativeAdData, String tag, int adType, AdSourceType sourceType) {
        super(context, adConfig, positionItem, adListener, nativeAdData, tag);
        this.adType = adType;
        this.sourceType = sourceType;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return sourceType;
    }

    @Override
    public Object getNativeAdObject() {
        return null;
    }

    @Override
    public void load() {
        runSafely(() -> reportError(getLoaderTag() + " type " + adType + " unavailable"));
    }

    @Override
    public void showAd(Activity activity) {
    }
}
