package unnamed;

/**
 * 全局广告配置更新后要跟着变的设置：预加载广告在缓存里能放多久（bidCacheTime，分钟）。
 */
public final class ConfigObserver {

    private ConfigObserver() {
    }

    public static void notifyConfig(AdConfig config) {
        if (config != null && config.bidCacheTime > 0) {
            AdPreloadManager.getInstance().setExpireMinutes(config.bidCacheTime);
        }
    }
}
