package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

/** 快手原生模板广告（广告类型 4）的加载器：应用带的 SDK 没有它的加载入口。 */
public class NativeAdWrapper extends UnavailableAdWrapper {

    public NativeAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
            AdCallback adListener, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, adListener, nativeAdData, tag, 4, AdSourceType.FEED);
    }
}
