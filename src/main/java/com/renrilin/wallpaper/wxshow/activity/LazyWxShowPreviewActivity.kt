package com.renrilin.wallpaper.wxshow.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.databinding.ActivityWxShowPreviewBinding
import com.renrilin.wallpaper.utils.FileDownloadUtil
import com.renrilin.wallpaper.utils.MMVK
import com.renrilin.wallpaper.view.dialog.WxFixPermissionDialog
import com.blizzard.tool.base.activity.AbstractActivity
import unnamed.AdController
import unnamed.AdLauncher
import unnamed.DialogHelper
import unnamed.StoragePathUtils
import unnamed.StringCipher
import unnamed.TaskCallbacks
import unnamed.ThreadUtils
import unnamed.ToastUtils2
import unnamed.WallPaperCache
import unnamed.WxPreviewCallback
import unnamed.WxShowPreviewCallback

/**
 * Preview of a call-show video of the call-show list: its cover and title, the call screen over it on demand,
 * and the button that makes it the call show. That needs the overlay permission (asked for with
 * WxFixPermissionDialog); then an ad is shown, and when it is closed the video is fetched and kept as the call
 * show.
 */
class LazyWxShowPreviewActivity : AbstractActivity<ActivityWxShowPreviewBinding>() {

    private var record: WallPaperSourceBean.RecordsBean? = null
    private var ad: AdController? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityWxShowPreviewBinding =
        ActivityWxShowPreviewBinding.inflate(inflater)

    override fun initView() {
        binding.commonTitleBar.setBackClickListener { finish() }
        binding.ivPreview.setOnClickListener {
            binding.clPreview.visibility = if (binding.clPreview.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ivSetWallpaper.setOnClickListener { setAsCallShow() }
    }

    override fun initData() {
        record = WallPaperCache.getRecords().getOrNull(intent.getIntExtra(EXTRA_POSITION, 0))
        record?.let {
            binding.tvWallpaperInfo.text = it.title
            Glide.with(this).load(it.sourceUrlSmall).into(binding.roundImageView)
        }
    }

    private fun setAsCallShow() {
        if (record == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            askOverlayPermission()
            return
        }
        val showPreview = WxShowPreviewCallback(this)
        var controller: AdController? = null
        controller = AdLauncher.loadRewardAd(this, StringCipher.decrypt(""), null,
            onLoaded = { controller?.show(this) },
            onShown = {},
            onClosed = { showPreview.invoke() },
            onRewarded = {},
            onFailed = { showPreview.invoke() })
        ad = controller
        controller.load()
    }

    private fun askOverlayPermission() {
        val dialog = WxFixPermissionDialog(this)
        dialog.setCallback(object : TaskCallbacks {
            // WxFixPermissionDialog: confirm calls onCancel, cancel calls onStart, close calls onFinish.
            override fun onCancel() {
                dialog.dismiss()
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            }

            override fun onStart() {
                dialog.dismiss()
            }

            override fun onFinish() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /** The ad before the call show is closed: fetch the video. */
    fun onAdDismissedCallback() {
        val url = record?.sourceUrl
        if (url.isNullOrEmpty() || isFinishing) {
            return
        }
        DialogHelper.showLoading(this)
        val result = WxPreviewCallback(this)
        FileDownloadUtil.downloadToDcim(url, StoragePathUtils.getDcimFilePath(url)) { file ->
            ThreadUtils.runOnUiThread { result.invoke(file?.absolutePath) }
        }
    }

    /** The video's file, or null when it could not be fetched: a fetched video becomes the call show. */
    fun handlePreviewResult(path: String?) {
        DialogHelper.dismissLoading()
        if (path == null) {
            ToastUtils2.showWarning(getString(R.string.wallpaper_wx_set_failed))
            return
        }
        MMVK.putString(KEY_CALL_SHOW_VIDEO, path)
        ToastUtils2.showSuccess(getString(R.string.wallpaper_wx_set_done))
    }

    override fun onDestroy() {
        ad?.release()
        DialogHelper.dismissLoadingFor(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_POSITION = "position"

        /** The video file of the call show. */
        private const val KEY_CALL_SHOW_VIDEO = "wx_call_show_video"

        /** Opens the preview on a video of the list kept in WallPaperCache. */
        @JvmStatic
        fun intentFor(context: Context, position: Int): Intent =
            Intent(context, LazyWxShowPreviewActivity::class.java).putExtra(EXTRA_POSITION, position)
    }
}
