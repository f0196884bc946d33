/*
 * Runs an opening dialog through two countdowns that end by opening or closing it. tryShowAd picks
 * the path: when AppRouteHelper.isVersion2000 is true it starts a five-second ad wait, and
 * otherwise it starts the route countdown. The ad wait reaches beginOpen through onAdOpened,
 * setAdShowing(false) or its timeout, and isNavigated stops the first two from firing after the ad
 * path is taken. The route countdown runs only when
 * AppRouteHelper.isModuleType1800or1801or1803or1804 is true, and it closes the dialog when it
 * finishes. The screen observes the Live fields.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.lifecycle.viewModelScope
import com.renrilin.stepward.base.utils.Timer
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import kotlinx.coroutines.Job
import unnamed.AnalyticsEvents2
import unnamed.AppRouteHelper
import unnamed.AudioPlayerManager
import unnamed.ParamUtils
import unnamed.StringDecryptor

/**
 * 点击开启后的对话框
 */
class OpenViewModel : AbstractViewModel() {

    /**
     * Set by markAdDone and onAdOpened. The ad timeout and setAdShowing(false) check it before
     * calling beginOpen.
     */
    private var isNavigated = false

    val routeTag: Live<String> = Live<String>()

    /**
     * Sets loading true, which also makes the button unclickable, then starts the route countdown.
     * If the module check is false, no countdown starts and loading stays on.
     */
    fun beginOpen() {

        ParamUtils.checkParams(StringDecryptor.decrypt("v04GYAkweAj+nEO7WvALwTP4nUb2OJqM12xBSJPzzOjXb3KvTou0jfX6clb78xs+N2VPFvmqeGHJveaplnDhmA=="), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
        setLoading(true)

        startRouteTimer()
    }

    fun checkAndOpen() {
        // Module in the set: the running countdown is cancelled and the dialog closes.
        // Otherwise the dialog closes right away.
        val moduleInSet = AppRouteHelper.isModuleType1800or1801or1803or1804()
        if (moduleInSet) {
            // The countdown is cancelled before closing so its onFinish cannot report and close a
            // second time.
            cancelRouteTimer()
            close()
        } else {
            //关闭当前对话框
            reportOutput(StringDecryptor.decrypt("RSnhMh/BzpdCERfuu6vUNGW1UbVq17oFqE3uIRon+b4="))
            close()
        }
    }

    /**
     * Marks the ad path as taken and stops the ad wait, so neither its timeout nor
     * setAdShowing(false) will call beginOpen.
     */
    fun markAdDone() {
        isNavigated = true
        adTimerJob?.cancel()
    }

    fun onAdOpened(cancelAdTimer: Boolean = true) {

        isNavigated = true
        ParamUtils.checkParams(StringDecryptor.decrypt("6qXXJL/LoHP+I7YBeDeBElmLYURd8Xye11gPGbIopNnzl7raOf1/Fmw4TFM4D/4B7FNgg8N/wDS+N6sW1VriEY3e+dG57Ln7AVx1CtB4Gqwly9+8UkK/U9iCenfOsg4z"), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
        beginOpen()
        // setAdShowing uses the default true, so the pending five-second timeout cannot fire
        // afterwards.
        if (cancelAdTimer) {
            adTimerJob?.cancel()
        }
    }

    fun close() {
        closeEvent.value = true
    }


    //广告加载倒计时（5s）
    private var adTimerJob: Job? = null
    private fun startAdTimer() {
        adTimerJob = Timer.countDown(5, scope = viewModelScope, onTick = {
            ParamUtils.checkParams(StringDecryptor.decrypt("6qXXJL/LoHP+I7YBeDeBEvQ898/a5Ba3MVBVFBioJ5g=") + it + StringDecryptor.decrypt("koBQoUR37iMMWypS1IxBzA=="), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
        }, onFinish = {
            //广告超时，直接开启
            if (!isNavigated) {
                // isNavigated is not set on this path.
                adTimeout.value = true
                ParamUtils.checkParams(StringDecryptor.decrypt("6qXXJL/LoHP+I7YBeDeBErxAsNZPoUA7EkA+Vtyh+2DfiS2tUCR77VyR1GpbZmel"), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
                beginOpen()
            }
        })
    }

    private var routeTimerJob: Job? = null
    //按配置的秒数倒计时，结束后关闭对话框
    private fun startRouteTimer() {
        val moduleInSet = AppRouteHelper.isModuleType1800or1801or1803or1804()

        if (moduleInSet) {
            // The configured value becomes the count passed to Timer.countDown.
            val count = AppRouteHelper.getModuleForCategory().toInt()
            routeTimerJob = Timer.countDown(count, viewModelScope, onTick = {
                ParamUtils.checkParams(StringDecryptor.decrypt("MEX0nS1v6lYGf2RciXqMpYY63nk0/nEEpeJNO9M5fnPnIsS2t00Dcyz4cTCUveEs") + it + StringDecryptor.decrypt("koBQoUR37iMMWypS1IxBzA=="), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
                routeTag.value = """$it${StringDecryptor.decrypt("6Haq+AIK9tYiqwFd5sxcIh50flpUUVIi9b9JhAVG/uk=")}"""

            }, onFinish = {
                //倒计时结束，关闭对话框
                ParamUtils.checkParams(StringDecryptor.decrypt("MEX0nS1v6lYGf2RciXqMpc2jn5vhaEYWsFZFtL8WcH3MaLmG+XUCN5TiaLVwRjy8"), StringDecryptor.decrypt("QQGt21oJZHO15R9ulatsaNuge8kiANa1MJmdsr3Mojg="))
                reportOutput(StringDecryptor.decrypt("XQYfRZBlkV1S9/Yd/xjq85AakLS2bVHBrUDLNNqnTRI="))
                cancelRouteTimer()
                close()
            })
        }
    }

    //取消倒计时
    private fun cancelRouteTimer() {
        routeTimerJob?.cancel()
    }

    fun tryShowAd() {
        val specialVersion = AppRouteHelper.isVersion2000()

        if (specialVersion) {
            showLoading.value = true
            startAdTimer()
            // The ad wait runs with loading off and the button clickable, while showLoading stays
            // true.
            setLoading(false)
        } else {
            startRouteTimer()
        }
    }

    fun playSound(sound: String) {
        AudioPlayerManager.playOnce(sound)
    }
    //关闭对话框
    val closeEvent: Live<Boolean> = Live<Boolean>()
    val showLoading: Live<Boolean> = Live<Boolean>()
    //广告超时
    val adTimeout: Live<Boolean> = Live<Boolean>()
    //加载状态
    val loading: Live<Boolean> = Live<Boolean>()

    fun reportOutput(output: String) {
        AnalyticsEvents2.trackOutput(output)
    }

    /**
     * loading and clickable are always set as opposites, so loading true disables the button.
     */
    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
        clickable.value = !loading
    }

    //开启按钮可点（开启中不可点、不可返回）
    private val clickable: Live<Boolean> = Live<Boolean>()

    /**
     * Returns the private instance itself, so observers see every change setLoading makes.
     */
    fun clickableLive(): Live<Boolean> = clickable

    //进入页面：可点开启
    fun loadStatus() {
        setLoading(false)
    }

    //开启后的去向与来源，由页面设置
    private var openTarget = ""
    private var openRoute = ""

    fun setTarget(target: String) {
        openTarget = target
    }

    fun setRoute(route: String) {
        openRoute = route
    }

    //广告没能展示：不再等广告倒计时，直接开启
    fun setAdShowing(showing: Boolean) {
        // Acts only when the ad did not show and no path has been taken yet. onAdOpened then opens
        // the dialog and cancels the ad wait.
        if (!showing && !isNavigated) {
            onAdOpened()
        }
    }
}
