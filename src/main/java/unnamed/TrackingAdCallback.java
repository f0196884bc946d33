package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 加载器拿给平台回调用的监听器：先把事件记到加载器的状态上（加载成功、失败、已展示），再转给请求方的监听器。
 */
public class TrackingAdCallback implements AdCallback {

    private final AdLoader loader;
    private final AdCallback target;

    public TrackingAdCallback(AdLoader loader, AdCallback target) {
        this.loader = loader;
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        loader.markLoaded();
        if (target != null) {
            target.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String message) {
        loader.markFailed();
        if (target != null) {
            target.onAdFailed(message);
        }
    }

    @Override
    public void onAdShowed() {
        loader.markShown();
        if (target != null) {
            target.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (target != null) {
            target.onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        if (target != null) {
            target.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (target != null) {
            target.onAdClosed();
        }
    }

    @Override
    public void onVideoFinish() {
        if (target != null) {
            target.onVideoFinish();
        }
    }

    @Override
    public void onRewardFinish() {
        if (target != null) {
            target.onRewardFinish();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (target != null) {
            target.onStimulateSuccess();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (target != null) {
            target.onSkippedVideo();
        }
    }
}
