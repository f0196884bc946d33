package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterInterpolationAdClosure15(
    private val interpolaId: String
) : () -> Unit {

    override fun invoke() {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
    }
}
