package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 把一个广告位的事件转给页面当前的监听器。页面可在展示前换上自己的监听器（setListener）和页面（setActivity）；
 * 页面已销毁时事件不再转出。
 */
public class AdEventForwarder extends AdEventLogger {

    private WeakReference<Activity> activity;
    private AdLoadListener listener;

    public AdEventForwarder(Activity activity, AdLoadListener listener) {
        setActivity(activity);
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    private AdLoadListener target() {
        Activity page = activity == null ? null : activity.get();
        if (page != null && page.isDestroyed()) {
            return null;
        }
        return listener;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdLoadListener target = target();
        if (target != null) {
            target.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String message) {
        super.onAdFailed(message);
        AdLoadListener target = target();
        if (target != null) {
            target.onAdFailed(message);
        }
    }

    @Override
    public void onAdShowed() {
        super.onAdShowed();
        AdLoadListener target = target();
        if (target != null) {
            target.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed() {
        super.onAdShowFailed();
        AdLoadListener target = target();
        if (target != null) {
            target.onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLoadListener target = target();
        if (target != null) {
            target.onAdClicked();
        }
    }

    @Override
    public void onVideoFinish() {
        super.onVideoFinish();
        AdLoadListener target = target();
        if (target != null) {
            target.onVideoFinish();
        }
    }

    @Override
    public void onRewardFinish() {
        super.onRewardFinish();
        AdLoadListener target = target();
        if (target != null) {
            target.onRewardFinish();
        }
    }

    @Override
    public void onStimulateSuccess() {
        super.onStimulateSuccess();
        AdLoadListener target = target();
        if (target != null) {
            target.onStimulateSuccess();
        }
    }

    @Override
    public void onSkippedVideo() {
        super.onSkippedVideo();
        AdLoadListener target = target();
        if (target != null) {
            target.onSkippedVideo();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLoadListener target = target();
        if (target != null) {
            target.onAdClosed();
        }
    }
}
