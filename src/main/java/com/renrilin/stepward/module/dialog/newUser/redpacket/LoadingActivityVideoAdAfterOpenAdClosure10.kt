package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher
import unnamed.TipWindowManager

class LoadingActivityVideoAdAfterOpenAdClosure10(
    private val openId: String,
    private val loadingActivity: LoadingActivity
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + openId + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        if (loadingActivity.viewModel.isUserEligible()) {
            TipWindowManager.getInstance().removeTip()
        }
        loadingActivity.navigateAfterAd()
    }
}
