package unnamed;

/**
 * 广告请求各阶段的回调：加载成功/失败、展示、点击、视频播完、发奖、关闭。默认什么都不做，调用方按需覆盖。
 */
public class AdLoadListener implements AdCallback {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdClicked() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }

    public void onSkippedVideo() {
    }

    public void onAdClosed() {
    }
}
