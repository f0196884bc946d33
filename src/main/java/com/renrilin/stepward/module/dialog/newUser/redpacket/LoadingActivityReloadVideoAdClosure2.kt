package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityReloadVideoAdClosure2(
    private val adPosition: String
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + adPosition + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
    }
}
