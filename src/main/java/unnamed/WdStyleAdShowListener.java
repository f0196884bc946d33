package unnamed;

/**
 * 展示时套在请求方监听器外面的监听器：事件照转给 listener，另有 extra 时也转一份。子类覆盖某个事件时先调 super。
 */
public class WdStyleAdShowListener implements AdCallback {

    private final AdCallback listener;
    private final AdCallback extra;

    public WdStyleAdShowListener(AdCallback listener, AdCallback extra) {
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (extra != null) {
            extra.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String message) {
        if (listener != null) {
            listener.onAdFailed(message);
        }
        if (extra != null) {
            extra.onAdFailed(message);
        }
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
        if (extra != null) {
            extra.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (listener != null) {
            listener.onAdShowFailed();
        }
        if (extra != null) {
            extra.onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (extra != null) {
            extra.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        if (extra != null) {
            extra.onAdClosed();
        }
    }

    @Override
    public void onVideoFinish() {
        if (listener != null) {
            listener.onVideoFinish();
        }
        if (extra != null) {
            extra.onVideoFinish();
        }
    }

    @Override
    public void onRewardFinish() {
        if (listener != null) {
            listener.onRewardFinish();
        }
        if (extra != null) {
            extra.onRewardFinish();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (listener != null) {
            listener.onStimulateSuccess();
        }
        if (extra != null) {
            extra.onStimulateSuccess();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (extra != null) {
            extra.onSkippedVideo();
        }
    }
}
