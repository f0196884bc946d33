/*
 * Holds one ad event's price, placement, source, type code and rank. It is built either from an ad
 * loader or from ad data plus an explicit type and rank.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 存储广告事件相关数据的POJO类
 */
public class AdEvent2 {
    public final double price;          // 广告价格
    public final String placementId;    // 广告位ID
    public final String adSource;       // 广告来源ID
    public final int rank;           // 广告排名

    public int adType; // 广告类型

    /**
     * 构造函数
     *
     * @param adLoader 广告加载器实例，用于获取扩展数据
     */
    public AdEvent2(AdLoader adLoader) {
        // 直接从AdLoader获取扩展数据
        this.price = adLoader.getPrice();
        this.placementId = adLoader.getPlacementId();
        this.adSource = adLoader.getSourceId();
        // The checks run in order, so a loader matching several kinds takes the first one: reward
        // video is 1, interstitial 2, banner 3, anything else 0.
        if (adLoader.isRewardVideo()) {
            adType = 1;
        } else if (adLoader.isInterstitial()) {
            adType = 2;
        } else if (adLoader.isBanner()) {
            adType = 3;
        } else {
            adType = 0;
        }
        this.rank = adLoader.getRank();
    }


    /**
     * 构造函数
     *
     * @param adData 广告数据实例
     * @param adType 广告类型
     * @param rank   广告排名
     */
    public AdEvent2(AdData adData, int adType, int rank) {
        // 直接从AdData获取所有必需数据
        this.price = adData.getPrice();
        // Here placementId comes from the title and adSource from the request id, so these fields
        // hold different data than in the loader constructor.
        this.placementId = adData.getTitle();
        this.adSource = adData.getRequestId();
        this.adType = adType;
        this.rank = rank;
    }
}
