/*
 * Implements SdkController by handing every override to a helper object and keeps no state of its
 * own. Status checks, requests, config fetches, context attachment and service start go to
 * FiveServiceImpl. Crash reporting and delayed analytics setup go to SdkInitializer. The remaining
 * setup goes to AppInitializer, PushServiceImpl and OtherSdkInitializer. Any ordering between
 * these calls is left to the caller.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blizzard.tool.network.response.IResponse
import com.noah.tool.launch.FiveServiceImpl
import com.noah.tool.launch.PushServiceImpl

abstract class AppDelegate : SdkController {
    /**
     * isMainProcess is passed into the isDebug parameter of initUmengDelayed, so true selects the
     * preInit-only branch once the 3 second delay has passed.
     */
    override fun initSdksDelayed(application: Application?, isMainProcess: Boolean) {
        SdkInitializer.initUmengDelayed(application, isMainProcess)
    }

    override fun fetchStatus(param: Context?, callback: IResponse<Boolean?>?) {
        FiveServiceImpl.fetchStatus(param, callback)
    }

    override fun sendRequest(
        param: Context?,
        showLoading: Boolean,
        loadingMsg: String?,
        triggerNetwork: Boolean,
        callback: IResponse<Any?>?
    ) {
        FiveServiceImpl.sendRequest(
            param,
            showLoading,
            loadingMsg,
            triggerNetwork,
            callback
        )
    }

    override fun fetchConfig(callback: IResponse<JSONObject?>?) {
        FiveServiceImpl.fetchConfig(callback)
    }

    override fun initInternal(application: Application?, isMainProcess: Boolean) {
        // The options are built by buildInitOptions from the same application before initSdk runs.
        AppInitializer.initSdk(
            application,
            isMainProcess,
            buildInitOptions(application)
        )
    }

    override fun attachContext(context: Context?) {
        FiveServiceImpl.attachContext(context)
    }

    override fun initCrashReport(application: Application?) {
        SdkInitializer.initBuglyAsync(application)
    }

    override fun startService() {
        FiveServiceImpl.start()
    }

    override fun checkStatus(callback: IResponse<Boolean?>?) {
        FiveServiceImpl.checkStatus(callback)
    }

    override fun initPushAndSdk(application: Application?) {
        // The SdkInitializer hook runs before the push service is started.
        SdkInitializer.onCreateHook(application)
        PushServiceImpl.start()
    }

    override fun initFiveService() {
        FiveServiceImpl.initialize()
    }

    override fun initOtherSdk(application: Application?) {
        OtherSdkInitializer.init(application)
    }
}
