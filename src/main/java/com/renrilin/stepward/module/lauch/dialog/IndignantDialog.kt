package com.renrilin.stepward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.renrilin.stepward.R
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

/**
 * 协议弹窗。
 *
 * 继承 [AbPrivacyDialog], 使用布局 `dialog_indignant.xml`, 标题和描述为空,
 * 协议链接不带下划线。
 */
class IndignantDialog(
    context: Context
) : AbPrivacyDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_indignant

    override fun buildTitle(): String = ""

    override fun buildDescription(): String = ""

    override fun getHighlightColor(): Int = Color.parseColor(StringCipher.decrypt(""))

    override fun buildDetailText(view: TextView, highlightColor: Int): CharSequence {

        val scrollViewText = SpanUtils.with(null)
            .append(
                StringCipher.decrypt("") + context.getString(R.string.app_name) + StringCipher.decrypt("")
            ).create()

        scrollViewText.append(
            SpanUtils.with(view).append(StringCipher.decrypt(""))
                .setClickSpan(object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        openUserAgreement()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = highlightColor
                        ds.isUnderlineText = false
                    }
                })
                .create()
        )

        scrollViewText.append(StringCipher.decrypt(""))

        scrollViewText.append(
            SpanUtils.with(view).append(StringCipher.decrypt(""))
                .setClickSpan(object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        openPrivacyPolicy()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = highlightColor
                        ds.isUnderlineText = false
                    }
                })
                .create()
        )

        scrollViewText.append(StringCipher.decrypt(""))
        scrollViewText.append(StringCipher.decrypt(""))

        return scrollViewText
    }
}
