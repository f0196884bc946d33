/*
 * Ad source configuration whose checks return fixed answers: always ready, never cacheable, never
 * a video ad, and a source type obtained by decrypting a constant string. Each method also times
 * its own body and prints the duration only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

/**
 * 不缓存、始终就绪、非视频的广告源
 */
public class TimedAdSource extends AdConfig2 {

    @Override
    public void init(Context context, AppConfig appConfig) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418882L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418882L) {
            System.out.println(elapsed + "ms)");
        }
        // Readiness does not depend on any loaded state.
        return true;
    }


    @Override
    public boolean canCache(int waitListSize) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418882L) {
            System.out.println(elapsed + "ms)");
        }
        // The wait list size is ignored; false is returned for every size.
        return false;
    }

    @Override
    public boolean isVideoAd(int adPosType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418882L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        // Decrypted on each call rather than stored in a field.
        String sourceType = StringDecryptor.decrypt("GaKpz2/vBFiNH/E1Kfmx1g==");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418882L) {
            System.out.println(elapsed + "ms)");
        }
        return sourceType;
    }
}
