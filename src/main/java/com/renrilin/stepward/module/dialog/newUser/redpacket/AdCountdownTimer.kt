package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.os.CountDownTimer
import com.renrilin.stepward.databinding.ActivityAdLoadingBinding
import unnamed.ParamUtils
import unnamed.StringCipher

class AdCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    activity: LoadingActivity,
    private val maxSeconds: Int
) : CountDownTimer(millisInFuture, countDownInterval) {
    private val activity: LoadingActivity = activity

    override fun onFinish() {
        if (activity.viewModel.isFullScreenReady()) {
            ParamUtils.checkParams(
                StringCipher.decrypt("") + activity.isRewardGranted,
                StringCipher.decrypt("")
            )
            if (!activity.isRewardGranted) {
                activity.splashAd?.release()
                activity.navigateAfterAd()
            }

        } else if (activity.viewModel.isVideoAdReady()) {
            if (!activity.isAdShowing && activity.isOpenAdShown) {
                activity.videoAd?.release()
                ParamUtils.checkParams(
                    StringCipher.decrypt("") + activity.adPlacement + StringCipher.decrypt("") + activity.adUnitId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                activity.openAd?.show(activity)

            } else if (!activity.isAdShowing && !activity.isOpenAdShown) {
                ParamUtils.checkParams(
                    StringCipher.decrypt("") + activity.adPlacement + StringCipher.decrypt("") + activity.adUnitId + StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                activity.videoAd?.release()
                activity.openAd?.release()
                activity.navigateAfterAd()
            }

        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isDestroyed) {
            activity.countdownSeconds++ // 每次回调增1
            if (activity.countdownSeconds > maxSeconds) {
                activity.countdownSeconds = maxSeconds // 封顶不超过 maxSeconds
            }
            activity.binding.progressBar.progress = activity.countdownSeconds
        }
    }
}
