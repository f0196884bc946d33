package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renrilin.stepward.R
import com.xiang.yun.common.base.dialog.AnimationDialog
import unnamed.ServiceLocator2

abstract class AbPrivacyDialog(context: Context) : AnimationDialog(context) {
    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun initView() {
        setCancelable(false) // 外部不可取消

        findViewById<View?>(R.id.agree)?.setOnClickListener {
            dismissDialog()
            resultCallback?.invoke(true)
        }
        findViewById<View?>(R.id.disagree)?.setOnClickListener {
            dismissDialog()
            resultCallback?.invoke(false)
        }

        findViewById<TextView?>(R.id.tv_desc)?.text = buildDescription()
        findViewById<TextView?>(R.id.tv_title)?.text = buildTitle()
        findViewById<TextView?>(R.id.tv_detail)?.let { detailView ->
            // the highlight colour is a hidden string: when it names no colour, the links keep the text's colour
            val color = runCatching { getHighlightColor() }.getOrDefault(detailView.currentTextColor)
            detailView.text = buildDetailText(detailView, color)
        }
    }

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    /**
     * 用户协议点击跳转
     */
    fun createUserAgreementSpan(color: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color // 设置字体颜色
            }
        }
    }

    fun openUserAgreement() {
        ServiceLocator2.getInstance().getRouteService().openUserAgreement(context)
    }

    /**
     * 隐私政策点击跳转
     */
    fun createPrivacyPolicySpan(color: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color // 设置字体颜色
            }
        }
    }

    fun openPrivacyPolicy() {
        ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(context)
    }

    abstract fun buildDetailText(view: TextView, color: Int): CharSequence

    abstract fun buildDescription(): String

    abstract fun getHighlightColor(): Int

    abstract fun buildTitle(): String

}
