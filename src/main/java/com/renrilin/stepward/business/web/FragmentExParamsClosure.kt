package com.renrilin.stepward.business.web

import androidx.fragment.app.Fragment

internal class FragmentExParamsClosure(private val fragment: Fragment, private val key: String) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.arguments?.get(key)
    }
}
