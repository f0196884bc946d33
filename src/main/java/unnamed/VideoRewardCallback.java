package unnamed;

import com.renrilin.stepward.module.dialog.videoReward.VideoDialogRewardActivity;

import kotlin.jvm.functions.Function0;

public final class VideoRewardCallback implements Function0 {

    public final VideoDialogRewardActivity activity;

    public VideoRewardCallback(VideoDialogRewardActivity videoDialogRewardActivity) {
        activity = videoDialogRewardActivity;
    }

    @Override
    public final Object invoke() {
        activity.onBannerAdLoaded();
        return null;
    }
}
