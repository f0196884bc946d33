package unnamed;

import java.util.List;

/**
 * 一组广告位逐个加载完后的结果：加载好的广告（XYAdHandler）。onAdsReady 的 elapsed 表示是到时限才收尾的；
 * onAdsRemoved 在一个也没加载到时调用。
 */
public interface AdListCallback {

    void onAdsReady(List ads, boolean elapsed);

    void onAdsRemoved(List ads, boolean success);
}
