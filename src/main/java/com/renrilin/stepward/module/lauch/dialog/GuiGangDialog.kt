package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.renrilin.stepward.R
import com.blankj.utilcode.util.SpanUtils
import unnamed.StringCipher

class GuiGangDialog(context: Context) : AbPrivacyDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.guigang_dialog
    }


    override fun buildDetailText(view: TextView, color: Int): CharSequence {
        return SpanUtils
            .with(null)
            .append(StringCipher.decode("") + context.getString(R.string.app_name) + StringCipher.decode(""))
            .create().apply {
                append(
                    SpanUtils.with(view)
                        .append(StringCipher.decode(""))
                        .setClickSpan(createUserAgreementSpan(color))
                        .create()
                )
                append(StringCipher.decode(""))
                append(
                    SpanUtils.with(view)
                        .append(StringCipher.decode(""))
                        .setClickSpan(createPrivacyPolicySpan(color))
                        .create()
                )
                append(StringCipher.decode(""))
                append(StringCipher.decode(""))
                append(StringCipher.decode(""))
            }
    }

    override fun getHighlightColor(): Int {
        return Color.parseColor(StringCipher.decode(""))
    }

    override fun buildTitle(): String {
        return StringCipher.decode("")
    }


    override fun buildDescription(): String {
        return StringCipher.decode("")
    }
}
