package com.renrilin.wallpaper.wxshow.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.renrilin.wallpaper.databinding.ActivityWxPermisisonBinding

/**
 * The call-show permission page: the permissions the call show needs (lock screen, background start, floating
 * window), each button opening the system page that grants it.
 */
class LazyWxShowPermissionActivity : AbstractActivity<ActivityWxPermisisonBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityWxPermisisonBinding =
        ActivityWxPermisisonBinding.inflate(inflater)

    override fun initView() {
        binding.commonTitleBar.setBackClickListener { finish() }
        binding.cbLockscreen.setOnClickListener { AppUtils.launchAppDetailsSettings() }
        binding.cbBackground.setOnClickListener { AppUtils.launchAppDetailsSettings() }
        binding.cbFloatWindow.setOnClickListener {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
    }
}
