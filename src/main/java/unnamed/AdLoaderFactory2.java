package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 一个广告平台的加载器工厂：按配置项的广告类型造出这个平台的加载器；不支持的类型返回 null。
 * AdLoaderUtils 按平台名找到工厂类再用它。
 */
public interface AdLoaderFactory2 {

    AdLoader createLoader(Context context, AdConfig2 source, PositionConfigBean.PositionConfigItem item,
                          AdCallback listener, NativeAdData adData, String positionId);
}
