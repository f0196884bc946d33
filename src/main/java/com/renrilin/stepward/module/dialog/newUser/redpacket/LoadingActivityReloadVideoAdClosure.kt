package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity
import unnamed.ParamUtils
import unnamed.StringCipher
import unnamed.TipWindowManager

class LoadingActivityReloadVideoAdClosure(
    private val adPosition: String,
    private val loadingActivity: LoadingActivity,
    private val activity: Activity // 当前 Activity
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + adPosition + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )

        TipWindowManager.getInstance().removeTip()
        loadingActivity.reloadAd?.show(activity)

    }
}
