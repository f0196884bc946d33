package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterInterpolationAdClosure9(
    private val interpolaId: String
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + interpolaId + StringCipher.decrypt("") + it,
            StringCipher.decrypt("")
        )
    }
}
