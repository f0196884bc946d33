package unnamed

import android.app.Activity

/**
 * Shows the ad of an ad position (tag) over an activity as soon as it is loaded.
 */
object AdPoolHelper {

    /** requestCode: the caller's number for this showing; the ad itself does not answer with a result. */
    @JvmStatic
    fun showAd(tag: String, activity: Activity, requestCode: Int) {
        var controller: AdController? = null
        controller = AdLauncher.loadSimpleAd(activity, tag, null) { controller?.show(activity) }
        controller.load()
    }
}
