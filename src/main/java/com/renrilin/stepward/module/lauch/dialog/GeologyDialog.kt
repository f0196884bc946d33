package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renrilin.stepward.R
import com.blankj.utilcode.util.SpanUtils
import unnamed.StringCipher

class GeologyDialog(context: Context) : AbPrivacyDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_geology
    }


    override fun buildDetailText(view: TextView, color: Int): CharSequence {
        return SpanUtils
            .with(null)
            .append(StringCipher.decode("") + context.getString(R.string.app_name) + StringCipher.decode(""))
            .create().apply {
                append(
                    SpanUtils.with(view)
                        .append(StringCipher.decode(""))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openUserAgreement()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color // 设置字体颜色
                                ds.isUnderlineText = false // 去除下划线
                            }
                        })
                        .create()
                )
                append(StringCipher.decode(""))
                append(
                    SpanUtils.with(view)
                        .append(StringCipher.decode(""))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openPrivacyPolicy()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color // 设置字体颜色
                                ds.isUnderlineText = false // 去除下划线
                            }
                        }).create()
                )
                append(StringCipher.decode(""))
                append(StringCipher.decode(""))
            }
    }

    override fun getHighlightColor(): Int {
        return Color.parseColor(StringCipher.decode(""))
    }

    override fun buildTitle(): String {
        return StringCipher.decode("") + context.getString(R.string.app_name)
    }


    override fun buildDescription(): String {
        return ""
    }
}
