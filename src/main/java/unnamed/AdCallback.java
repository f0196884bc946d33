package unnamed;

/**
 * 广告源上报给广告请求方的事件：加载成功/失败、展示、点击、关闭、视频播完、发奖、跳过。
 * 各平台的加载器（AdLoader 子类）拿着它，把平台 SDK 的回调转成这几种事件。
 */
public interface AdCallback {

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();

    void onStimulateSuccess();

    void onSkippedVideo();
}
