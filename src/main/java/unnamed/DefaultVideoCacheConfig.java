package unnamed;

/**
 * 应用自带的视频缓存广告源：不依赖平台 SDK，总是就绪；它的广告都是视频广告，不进等待列表。
 * 类型名与它登记时（AdSourceManager.initSources）用的是同一个加密串。
 */
public class DefaultVideoCacheConfig extends AdConfig2 {

    @Override
    public String getSourceType() {
        return StringCipher.decode("");
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean canCache(int waitListSize) {
        return false;
    }

    @Override
    public boolean isVideoAd(int adPosType) {
        return true;
    }
}
