package com.renrilin.stepward.module.dialog.newUser.redpacket

/** 开屏广告后的视频广告回调：按开屏广告状态展示开屏广告或跳转 */
class LoadingActivityVideoAdAfterOpenAdClosure7(
    private val videoId: String,
    private val activity: LoadingActivity
) : () -> Unit {
    override fun invoke() {
        unnamed.ParamUtils.checkParams(
            unnamed.StringCipher.decrypt(
                ""
            ) + videoId + unnamed.StringCipher.decrypt("") + activity.isOpenAdShown(),
            unnamed.StringCipher.decrypt("")
        )
        if (activity.isOpenAdShown()) {
            activity.getOpenAd()?.show(activity)
        } else {
            activity.navigateAfterAd()
        }
    }
}
