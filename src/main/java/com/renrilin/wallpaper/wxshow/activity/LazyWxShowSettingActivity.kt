package com.renrilin.wallpaper.wxshow.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.utils.MMVK
import com.renrilin.wallpaper.view.dialog.LazyDefaultResumeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.ui.CommonTitleBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEvents
import unnamed.StringCipher

class LazyWxShowSettingActivity : AppCompatActivity() {

    fun initView() {
        AnalyticsEvents.trackPageShow(StringCipher.decrypt(""))
        findViewById<CommonTitleBar>(R.id.common_title_bar)!!.setBackClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val dialog = LazyDefaultResumeDialog(this)
        dialog.setListener(object : LazyDefaultResumeDialog.OnResumeClickListener {
            override fun onConfirm(isChecked: Boolean) {
                MMVK.putBoolean(StringCipher.decrypt(""), false)
                MMVK.putBoolean(StringCipher.decrypt(""), isChecked)
                AnalyticsEvents.trackDialogEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                if (isChecked) {
                    AnalyticsEvents.trackDialogEvent(
                        StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                }
            }

            override fun onCancel(isChecked: Boolean) {
                findViewById<SwitchCompat>(R.id.switch_effect)!!.isChecked = true
                AnalyticsEvents.trackDialogEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
            }
        })
        val switchView = findViewById<SwitchCompat>(R.id.switch_effect)!!
        switchView.isChecked = MMVK.getBoolean(StringCipher.decrypt(""))
        switchView.setOnCheckedChangeListener { button, isChecked: Boolean ->
            AnalyticsEvents.trackClick(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            if (isChecked) {
                MMVK.putBoolean(StringCipher.decrypt(""), true)
            } else {
                if (MMVK.getBoolean(StringCipher.decrypt(""))) {
                    MMVK.putBoolean(StringCipher.decrypt(""), false)
                } else {
                    if (!isFinishing) {
                        dialog.show()
                        dialog.setTitleText(
                            StringCipher.decrypt("")
                        )
                        dialog.setMessage(
                            StringCipher.decrypt("")
                        )
                        dialog.setConfirmText(StringCipher.decrypt(""))
                        dialog.setCancelText(StringCipher.decrypt(""))
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        findViewById<LinearLayout>(R.id.ll_wx_call_show)!!.setOnClickListener { view ->
            AnalyticsEvents.trackClick(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_show_setting)
        initView()
        onViewInitialized()
    }

    fun onViewInitialized() {
    }
}
