package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.renrilin.stepward.R
import com.blankj.utilcode.util.SpanUtils

import unnamed.StringCipher

/**
 * 协议弹窗。
 *
 * 继承 [AbPrivacyDialog], 使用布局 `long_long_dialog.xml`; 协议链接的点击样式
 * 由基类的 [createUserAgreementSpan] / [createPrivacyPolicySpan] 提供。
 */
class LongLongDialog(
    context: Context
) : AbPrivacyDialog(context) {

    override fun getLayoutId(): Int = R.layout.long_long_dialog

    override fun buildTitle(): String = StringCipher.decrypt("")

    override fun buildDescription(): String {
        return StringCipher.decrypt("")
    }

    override fun getHighlightColor(): Int = Color.parseColor(StringCipher.decrypt(""))

    override fun buildDetailText(view: TextView, highlightColor: Int): CharSequence {

        val scrollViewText = SpanUtils.with(null)
            .append(StringCipher.decrypt("") + context.getString(R.string.app_name) + StringCipher.decrypt(""))
            .create()
        scrollViewText.append(
            SpanUtils.with(view).append(StringCipher.decrypt(""))
                .setClickSpan(createUserAgreementSpan(highlightColor))
                .create()
        ).append(StringCipher.decrypt(""))
            .append(
                SpanUtils.with(view).append(StringCipher.decrypt(""))
                    .setClickSpan(createPrivacyPolicySpan(highlightColor))
                    .create()
            ).append(StringCipher.decrypt(""))
        scrollViewText.append(StringCipher.decrypt(""))
        scrollViewText.append(StringCipher.decrypt(""))

        return scrollViewText
    }
}
