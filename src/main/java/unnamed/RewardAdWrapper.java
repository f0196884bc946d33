package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

/** 快手激励视频广告（广告类型 7）的加载器：应用带的 SDK 没有它的加载入口。 */
public class RewardAdWrapper extends UnavailableAdWrapper {

    public RewardAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionItem,
            AdCallback adListener, NativeAdData nativeAdData, String tag) {
        super(context, adConfig, positionItem, adListener, nativeAdData, tag, 7, AdSourceType.INTERACTION);
    }
}
