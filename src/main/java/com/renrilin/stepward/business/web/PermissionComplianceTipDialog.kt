package com.renrilin.stepward.business.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.renrilin.stepward.base.dialog.BaseFragmentDialog
import com.renrilin.stepward.business.databinding.DialogPermissionComplianceTipBinding

import kotlin.LazyThreadSafetyMode

import unnamed.StringCipher

internal class PermissionComplianceTipDialog : BaseFragmentDialog<DialogPermissionComplianceTipBinding>() {
    val htmlContent: String by lazy(
        LazyThreadSafetyMode.NONE,
        PermissionComplianceTipDialogSpecialInlinedParamsClosure(
            this,
            StringCipher.decrypt(""),
        ),
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPermissionComplianceTipBinding {
        return DialogPermissionComplianceTipBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toastText.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun cancelOnTouchOutside(): Boolean = true
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
