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
 * 继承 [AbPrivacyDialog], 提供布局、标题、描述、高亮色和协议正文。
 */
class HaiYuanYuDialog(
    context: Context
) : AbPrivacyDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_hai_yuan_yu

    override fun buildTitle(): String = StringCipher.decrypt("")

    override fun buildDescription(): String {
        return StringCipher.decrypt("")
    }

    override fun getHighlightColor(): Int = Color.parseColor(StringCipher.decrypt(""))

    override fun buildDetailText(view: TextView, highlightColor: Int): CharSequence {

        val scrollViewText = SpanUtils.with(null)
            .append(
                buildString {
                    append(StringCipher.decrypt(""))
                    append(context.getString(R.string.app_name))
                    append(StringCipher.decrypt(""))
                }.trimIndent()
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
                        // 不调用 setUnderlineText — 沿用 Android 默认下划线即可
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
                        // 不调用 setUnderlineText — 沿用 Android 默认下划线即可
                    }
                })
                .create()
        )

        scrollViewText.append(StringCipher.decrypt(""))
        scrollViewText.append(StringCipher.decrypt(""))
        scrollViewText.append(StringCipher.decrypt(""))

        return scrollViewText
    }
}
