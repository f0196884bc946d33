package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * 按广告位创建 AdController；调用方 load 后在 onLoaded 里 show
 */
object AdLauncher {

    // 预加载中的请求，持有到同一广告位再次预加载为止
    private val preloaded = mutableMapOf<String, AdController>()

    /**
     * 激励视频：加载、展示、关闭、发奖、失败五个回调
     */
    @JvmStatic
    fun loadRewardAd(
        activity: Activity,
        code: String,
        container: ViewGroup?,
        onLoaded: () -> Unit,
        onShown: () -> Unit,
        onClosed: () -> Unit,
        onRewarded: () -> Unit,
        onFailed: (String?) -> Unit
    ): AdController = AdController(activity, code, container, onLoaded, onShown, onClosed, onRewarded, onFailed)

    @JvmStatic
    fun loadSimpleAd(activity: Activity, code: String, container: ViewGroup?, onLoaded: () -> Unit): AdController =
        AdController(activity, code, container, onLoaded, null, null, null, null)

    @JvmStatic
    fun loadAd(
        activity: Activity,
        code: String,
        container: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onFailure: ((String?) -> Unit)? = null,
        onShown: (() -> Unit)? = null
    ): AdController = AdController(activity, code, container, onLoaded, onShown, null, null, onFailure)

    @JvmStatic
    fun loadAd(
        activity: Activity,
        code: String,
        container: ViewGroup?,
        onAdLoaded: (() -> Unit)? = null,
        onAdFail: ((String?) -> Unit)? = null,
        onAdClick: (() -> Unit)? = null,
        onAdShow: (() -> Unit)? = null,
        onAdClose: (() -> Unit)? = null
    ): AdController = AdController(activity, code, container, onAdLoaded, onAdShow, onAdClose, null, onAdFail, onAdClick)

    /**
     * 预加载：挂在栈顶 Activity 上先加载一次，广告 SDK 按广告位缓存，之后同一广告位的 load 直接取用
     */
    @JvmStatic
    fun preloadAd(code: String) {
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return
        preloaded.remove(code)?.destroy()
        preloaded[code] = AdController(activity, code, null, null, null, null, null, null).also { it.load() }
    }
}
