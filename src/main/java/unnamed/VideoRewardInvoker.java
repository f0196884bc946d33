package unnamed;

import com.renrilin.stepward.module.dialog.videoReward.VideoDialogRewardActivity;

import kotlin.jvm.functions.Function0;

public final class VideoRewardInvoker implements Function0 {
   public final VideoDialogRewardActivity activity;

   public VideoRewardInvoker(VideoDialogRewardActivity activity) {
        this.activity = activity;
   }

   @Override
   public final Object invoke() {
        activity.onRewardAdLoaded();
        return null;
   }
}
