package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.ParamUtils
import unnamed.StringCipher

class LoadingActivityVideoAdAfterInterpolationAdClosure13(
    private val interpolaId: String,
    private val loadingActivity: LoadingActivity,
    private val videoId: String
) : (String) -> Unit {

    override fun invoke(it: String) {
        ParamUtils.checkParams(
            StringCipher.decrypt("") + interpolaId + StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        loadingActivity.isVideoReady = false
        loadingActivity.isAdPending = true
        loadingActivity.runCheckInterpolationReady(videoId,interpolaId )
    }
}
