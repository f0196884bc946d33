package unnamed;

/**
 * 应用里没有它的 SDK 的广告平台：只带着平台名，永远不就绪，用来给找不到平台的配置项记日志。
 */
public class UnknownPlatform extends AdConfig2 {

    public final String platform;

    public UnknownPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public String getSourceType() {
        return platform;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean canCache(int waitListSize) {
        return false;
    }
}
