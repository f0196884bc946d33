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

import unnamed.StringCipher.dc

class ZhenZhenDialog(context: Context): AbPrivacyDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_zhenzhen
    }


    override fun getHighlightColor(): Int {
        return Color.parseColor(dc(""))
    }

    override fun buildTitle(): String {
        return dc("")
    }

    override fun buildDescription(): String {
        return ""
    }

    override fun buildDetailText(view: TextView, color: Int): CharSequence {
        val ssb = SpanUtils.with(null)
            .append((dc("") + getContext().getString(R.string.app_name) + dc("")).trimIndent()).create()
        ssb.append(
            SpanUtils.with(view).append(
                dc("")
            ).setClickSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    openUserAgreement()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(color)
                    ds.isUnderlineText = false
                }

            }).create()
        ).append(
            dc("")
        ).append(
            SpanUtils.with(view).append(dc("")).setClickSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    openPrivacyPolicy()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                 override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(color)
                    ds.isUnderlineText = false
                }

            }).create()

        ).append(dc(""))
        ssb.append(dc("").trimIndent())
        return ssb
    }
}
