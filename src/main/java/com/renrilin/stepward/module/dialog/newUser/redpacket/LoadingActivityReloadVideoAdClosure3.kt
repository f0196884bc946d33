package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.AnalyticsEvents2
import unnamed.ParamUtils
import unnamed.StringCipher
import unnamed.TipWindowManager

class LoadingActivityReloadVideoAdClosure3(
    private val adPosition: String
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + adPosition + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        TipWindowManager.getInstance().removeTip()
        AnalyticsEvents2.reportEvent(StringCipher.decrypt(""))
    }
}
