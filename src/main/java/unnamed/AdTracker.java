package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 按展示累计广告收益、算出 ARPU 的组件；ARPU 变了就告诉 ArpuCallback。
 */
public interface AdTracker {

    interface ArpuCallback {
        void onArpuChanged(String arpu);
    }

    /** 请求开始时调用。 */
    void logElapsedTime(ArpuCallback callback);

    /** 一条广告展示了，记下它的收益。 */
    void trackAdRevenue(AdLoader adLoader, ArpuCallback callback);

    int getTrackerType();
}
