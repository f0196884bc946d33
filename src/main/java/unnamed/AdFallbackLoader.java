package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 找不到平台加载器时的兜底加载器：只带着配置项和统计，用来记日志；让它加载时直接记为失败。
 */
public class AdFallbackLoader extends AdLoader {

    public AdFallbackLoader(Context context, AdConfig2 source, PositionConfigBean.PositionConfigItem item,
                            AdCallback callback, NativeAdData adData, String positionName) {
        super(context, source, item, callback, adData, positionName);
    }
}
