package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterInterpolationAdClosure12(
    private val interpolaId: String,
    private val loadingActivity: LoadingActivity
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + interpolaId + StringCipher.decrypt("") + loadingActivity.adClicked,
            StringCipher.decrypt("")
        )
        // 未点击广告时才跳转首页
        if(!loadingActivity.adClicked){
            loadingActivity.navigateToHome()
        }
    }
}
