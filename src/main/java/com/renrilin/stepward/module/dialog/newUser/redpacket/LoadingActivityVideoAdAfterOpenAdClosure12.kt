package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterOpenAdClosure12(
    private val openId: String
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + openId + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
    }
}
