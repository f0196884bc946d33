package com.renrilin.stepward.module.dialog.newUser.redpacket

/** 开屏广告后的视频广告回调：将开屏广告标志位置为 true */
class LoadingActivityVideoAdAfterOpenAdClosure9(
    private val openId: String,
    private val activity: LoadingActivity
) : () -> Unit {
    override fun invoke() {
        unnamed.ParamUtils.checkParams(
            unnamed.StringCipher.decrypt("") + openId + unnamed.StringCipher.decrypt(""),
            unnamed.StringCipher.decrypt("")
        )
        activity.setOpenAdShown(true)
    }
}
