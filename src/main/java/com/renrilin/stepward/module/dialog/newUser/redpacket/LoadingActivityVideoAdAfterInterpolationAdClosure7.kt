package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterInterpolationAdClosure7(
    private val videoId: String,
    private val loadingActivity: LoadingActivity
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + videoId + StringCipher.decrypt("") + loadingActivity.isOpenAdShown,
            StringCipher.decrypt("")
        )
        if (loadingActivity.isOpenAdShown) {
            loadingActivity.openAd?.show(loadingActivity)

        } else {
            loadingActivity.navigateToHome()
        }
    }
}
