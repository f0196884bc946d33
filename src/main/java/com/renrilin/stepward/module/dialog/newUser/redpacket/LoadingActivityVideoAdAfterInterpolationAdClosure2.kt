package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher
import unnamed.TipWindowManager

//视频回调
class LoadingActivityVideoAdAfterInterpolationAdClosure2(
    private val videoId: String,
    private val loadingActivity: LoadingActivity
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        if (loadingActivity.viewModel.isUserEligible()) {
            TipWindowManager.getInstance().removeTip()
        }
        loadingActivity.navigateToHome()
    }
}
