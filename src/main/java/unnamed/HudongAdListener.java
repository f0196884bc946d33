package unnamed;

import com.xiang.yun.major.adcore.ad.adsources.hudong_ad.data.HdAdData;

/**
 * 互动广告的加载结果：拿到广告数据，或出错原因。
 */
public interface HudongAdListener {

    void onAdLoaded(HdAdData adData);

    void onAdError(String message);
}
