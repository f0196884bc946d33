package com.renrilin.stepward.business.web

import androidx.fragment.app.Fragment

/** The dialog's text: the string argument it was given under [key], or empty. */
internal class PermissionComplianceTipDialogSpecialInlinedParamsClosure(
    private val fragment: Fragment,
    private val key: String,
) : () -> String {
    override fun invoke(): String {
        return fragment.arguments?.getString(key) ?: ""
    }
}
