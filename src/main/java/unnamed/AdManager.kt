package unnamed

import android.app.Activity
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

object AdManager {
    private val logTag = StringCipher.decrypt("")
    private var adHandler: XYAdHandler? = null
    private var adUnitId: String = ""
    private var eventListener: AdEventForwarder? = null
    fun loadAd(activity: Activity, unitId: String, autoShow: Boolean) {
        adUnitId = unitId
        val adData = NativeAdData()
        val request = XYAdRequest(unitId)
        if (eventListener == null) {
            eventListener = AdEventForwarder(activity, null)
        }
        StringCipher.decrypt("") + unitId + StringCipher.decrypt("")
        adHandler = XYAdHandler(
            activity,
            request,
            adData,
            object : AdEventLogger() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringCipher.decrypt("")
                    unitId + StringCipher.decrypt("")
                    eventListener?.onAdLoaded()
                    if (autoShow) showAd(activity)
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    eventListener?.onAdShowFailed()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    eventListener?.onAdFailed(msg)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    eventListener?.onAdClicked()
                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                    eventListener?.onStimulateSuccess()
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                    eventListener?.onRewardFinish()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    eventListener?.onAdClosed()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    StringCipher.decrypt("")
                    unitId + StringCipher.decrypt("")
                    eventListener?.onAdShowed()
                }
                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    eventListener?.onSkippedVideo()
                }
                override fun onVideoFinish() {
                    super.onVideoFinish()
                    eventListener?.onVideoFinish()
                }
            }
        )
        adHandler?.load()
    }


    fun showAdWithListener(activity: Activity, listener: AdEventLogger?) {
        StringCipher.decrypt("") + adUnitId + StringCipher.decrypt("")
        eventListener?.setListener(listener)
        eventListener?.setActivity(activity)
        if (adHandler==null) {
            StringCipher.decrypt("") + adUnitId + StringCipher.decrypt("")
            loadAd(activity, adUnitId, true)
            return
        }
        showAd(activity)
        adHandler?.trackMGet()
    }

    private fun showAd(activity: Activity) {
        adHandler?.let { handler ->
            val status = adUnitId +
                    StringCipher.decrypt("") + handler.isReady() +
                    StringCipher.decrypt("") + activity.isDestroyed
            if (handler.isReady() && !activity.isDestroyed) {
                adHandler?.show(activity)
            } else if (!activity.isDestroyed) {
                StringCipher.decrypt("") + adUnitId + StringCipher.decrypt("")
                loadAd(activity, adUnitId, true)
            }
        }
    }
}
