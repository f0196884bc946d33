package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * 一个广告位的一次请求：load 加载，加载成功后由调用方 show 展示，各阶段回调交给调用方
 */
class AdController(
    private val activity: Activity,
    private val code: String,
    private val container: ViewGroup?,
    private var onLoaded: (() -> Unit)?,
    private var onShown: (() -> Unit)?,
    private var onClosed: (() -> Unit)?,
    private var onRewarded: (() -> Unit)?,
    private var onFailed: ((String?) -> Unit)?,
    private var onClicked: (() -> Unit)? = null
) {
    private var handler: XYAdHandler? = null

    private val listener = object : AdLoadListener() {
        override fun onAdLoaded() {
            onLoaded?.invoke()
        }

        override fun onAdFailed(message: String?) {
            onFailed?.invoke(message)
        }

        override fun onAdShowed() {
            onShown?.invoke()
        }

        override fun onAdShowFailed() {
            onFailed?.invoke(null)
        }

        override fun onAdClicked() {
            onClicked?.invoke()
        }

        override fun onRewardFinish() {
            onRewarded?.invoke()
        }

        override fun onAdClosed() {
            onClosed?.invoke()
        }
    }

    fun load() {
        handler?.destroy()
        val data = NativeAdData()
        if (container != null) {
            data.setAdContainer(container)
        }
        handler = XYAdHandler(activity, XYAdRequest(code), data, listener).also { it.load() }
    }

    fun show(activity: Activity) {
        val current = handler ?: return
        if (!current.isDestroyed && !activity.isFinishing) {
            current.show(activity)
        }
    }

    fun showAd(activity: Activity) {
        show(activity)
    }

    /**
     * 已加载广告的信息（来源、ecpm 等），加载成功前为 null
     */
    val adData: AdData?
        get() = handler?.getAdData<AdData>()

    fun destroy() {
        handler?.destroy()
        handler = null
    }

    /**
     * 不再需要时释放：销毁广告并丢弃回调
     */
    fun release() {
        destroy()
        onLoaded = null
        onShown = null
        onClosed = null
        onRewarded = null
        onFailed = null
        onClicked = null
    }
}
