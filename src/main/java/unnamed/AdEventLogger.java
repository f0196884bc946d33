package unnamed;

import android.util.Log;

/**
 * 记下一次广告请求每个阶段的监听器：每个事件写一行日志，子类覆盖时先调 super 再做自己的事。
 */
public class AdEventLogger extends AdLoadListener {

    public static final String TAG = "AdEvent";

    private void log(String event) {
        Log.d(TAG, event);
    }

    @Override
    public void onAdLoaded() {
        log("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        log("failed: " + message);
    }

    @Override
    public void onAdShowed() {
        log("showed");
    }

    @Override
    public void onAdShowFailed() {
        log("show failed");
    }

    @Override
    public void onAdClicked() {
        log("clicked");
    }

    @Override
    public void onVideoFinish() {
        log("video finished");
    }

    @Override
    public void onRewardFinish() {
        log("reward finished");
    }

    @Override
    public void onStimulateSuccess() {
        log("stimulate success");
    }

    @Override
    public void onSkippedVideo() {
        log("video skipped");
    }

    @Override
    public void onAdClosed() {
        log("closed");
    }
}
