package com.renrilin.stepward.module.dialog.newUser.redpacket

/** 开屏广告后的视频广告回调：上报后直接跳转 */
class LoadingActivityVideoAdAfterOpenAdClosure14(
    private val openId: String,
    private val activity: LoadingActivity
) : () -> Unit {
    override fun invoke() {
        unnamed.ParamUtils.checkParams(
            unnamed.StringCipher.decrypt(
                ""
            ) + openId + unnamed.StringCipher.decrypt(""),
            unnamed.StringCipher.decrypt("")
        )
        activity.navigateAfterAd()
    }
}
