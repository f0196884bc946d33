package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告收益/次数统计的一个组件：请求开始时（onRequest）和广告加载成功时（onAdSuccess）各记一笔，
 * 有结果就交给 AdResultCallback。各组件按自己的说法覆盖（init / incrementCount，loadPrice / logLoadTime），
 * 调用方统一调 onRequest / onAdSuccess / getType。
 */
public interface RevenueTracker {

    interface AdResultCallback {
        void onResult(String value);
    }

    default void onRequest(AdResultCallback callback) {
        init(callback);
        incrementCount(callback);
    }

    default void init(AdResultCallback callback) {
    }

    default void incrementCount(AdResultCallback callback) {
    }

    default void onAdSuccess(AdLoader loader, AdResultCallback callback) {
        loadPrice(loader, callback);
        logLoadTime(loader, callback);
    }

    default void loadPrice(AdLoader loader, AdResultCallback callback) {
    }

    default void logLoadTime(AdLoader loader, AdResultCallback callback) {
    }

    /** 组件的类型（上报时用）。 */
    default int getType() {
        return getPriority();
    }

    default int getPriority() {
        return 0;
    }
}
