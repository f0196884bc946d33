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

class TanFengDialog(context: Context) : AbPrivacyDialog(context) {
    override fun getLayoutId() = R.layout.dialog_tanfeng

    override fun getHighlightColor() = Color.parseColor(StringCipher.decode(""))

    override fun buildTitle(): String = StringCipher.decode("")

    override fun buildDescription(): String = ""

    override fun buildDetailText(textView: TextView, highlightColor: Int): CharSequence {
        return SpanUtils.with(null)
            .append(StringCipher.decode("") + context.getString(R.string.app_name) + StringCipher.decode(""))
            .create()
            .append(
                SpanUtils.with(textView)
                    .append(StringCipher.decode(""))
                    .setClickSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = highlightColor
                            ds.isUnderlineText = false
                        }

                        @SensorsDataInstrumented
                        override fun onClick(widget: View) {
                            openUserAgreement()
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    })
                    .create()
            )
            .append(StringCipher.decode(""))
            .append(
                SpanUtils.with(textView)
                    .append(StringCipher.decode(""))
                    .setClickSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = highlightColor
                            ds.isUnderlineText = false
                        }

                        @SensorsDataInstrumented
                        override fun onClick(widget: View) {
                            openPrivacyPolicy()
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }
                    })
                    .create()
            )
            .append(StringCipher.decode(""))
            .append(StringCipher.decode(""))
    }
}
