package unnamed;

import android.content.Context;

/**
 * 一个广告源（广告平台的 SDK）：它的类型名、初始化和就绪状态，以及它的广告能否进缓存、是否算视频广告。
 * 各平台的子类覆盖 getSourceType 和需要的判断。
 */
public abstract class AdConfig2 {

    private volatile boolean ready;

    /** 平台类型名，加载器、缓存和统计都按它区分广告源。 */
    public abstract String getSourceType();

    /** 初始化平台 SDK；基类只记下已就绪。 */
    public void init(Context context, AppConfig appConfig) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** 平台自己异步回报初始化结果时为 true，这时不由调用方同步初始化。 */
    public boolean isSupportAsynCallback() {
        return false;
    }

    /** 这个源的广告能否放进等待列表（缓存）；waitListSize 是列表里已有的个数。 */
    public boolean canCache(int waitListSize) {
        return true;
    }

    /** 给定的广告位类型在这个源上是否是视频广告。 */
    public boolean isVideoAd(int adPosType) {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getSourceType() + "}";
    }
}
