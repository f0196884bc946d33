package com.renrilin.stepward.module.dialog.newUser.redpacket

/** 开屏广告后的视频广告回调：提交 ecpm 数据后，按开屏广告状态展示开屏广告或跳转 */
class LoadingActivityVideoAdAfterOpenAdClosure2(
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
        if (activity.peekViewModel().isUserEligible()) {
            unnamed.TipWindowManager.getInstance().removeTip()
        }
        activity.peekViewModel().flushEcpmReport()
        if (activity.isOpenAdShown()) {
            activity.getOpenAd()?.show(activity)
        } else {
            activity.navigateAfterAd()
        }
    }
}
