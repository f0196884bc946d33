package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * 快手原生模板广告（广告类型 4）的加载器。应用带的快手 SDK 只提供插屏与原生广告的接口，
 * 没有这种广告的加载入口：加载时报失败，瀑布流转向下一个加载器。
 */
public class NativeAdWrapper extends BaseAdWrapper {

    public NativeAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
            AdCallback adListener, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, adListener, nativeAdData, tag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getNativeAdObject() {
        return null;
    }

    @Override
    public void load() {
        runSafely(() -> reportError(getLoaderTag() + " type 4 unavailable"));
    }

    @Override
    public void showAd(Activity activity) {
    }
}
