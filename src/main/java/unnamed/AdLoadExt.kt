package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * Creates the ad request of one position; the caller loads it and shows it once it has loaded.
 */
fun loadAd(
    activity: Activity,
    code: String,
    container: ViewGroup?,
    doOnLoaded: (() -> Unit)? = null,
    doOnReward: (() -> Unit)? = null,
    doOnShow: (() -> Unit)? = null,
    doOnClose: (() -> Unit)? = null,
    doOnFail: ((String?) -> Unit)? = null
): AdController = AdController(activity, code, container, doOnLoaded, doOnShow, doOnClose, doOnReward, doOnFail)
