package com.renrilin.stepward.business.web

import androidx.fragment.app.Fragment

internal class FragmentExParamsClosure2(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: () -> Any?,
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        val param = fragment.arguments?.get(key)
        return if (param == null || param !is Any) {
            defaultValue()
        } else {
            param
        }
    }
}
