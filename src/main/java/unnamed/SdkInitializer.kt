/*
 * Sets up the Bugly crash reporting SDK and the Umeng analytics and sharing SDKs, using the app
 * config and share config held by SdkManager2. Bugly setup is handed to HandlerUtils.execute2.
 * Umeng setup is posted to the main thread after 3000 ms. Both public calls therefore return
 * before the SDKs are ready. The deferred code reads config through !!, so it throws if
 * SdkManager2 has no config at the moment it runs.
 */
package unnamed

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

/**
 * Sdk 初始化工具类
 * 负责管理和初始化第三方 SDK
 */
object SdkInitializer {

    /**
     * 初始化 Bugly
     *
     * @param application Application 实例
     */
    fun initBuglyAsync(application: Application?) {
        HandlerUtils.execute2(Runnable {
            initBugly(application)
        })
    }

    /**
     * 初始化 Bugly
     *
     * @param application Application 实例
     */
    private fun initBugly(application: Application?) {
        // Channel and device model are set on the strategy before initCrashReport receives it. The
        // debug flag comes from ChannelGate.isDebug(), not from any parameter.
        val userStrategy = CrashReport.UserStrategy(application)
        userStrategy.setAppChannel(ChannelUtil.getChannel(application))
        userStrategy.setDeviceModel(DeviceUtils.getDeviceModel())
        CrashReport.initCrashReport(
            application,
            SdkManager2.getInstance().getAppConfig()!!.getBuglyAppId(),
            ChannelGate.isDebug(),
            userStrategy
        )
    }

    /**
     * 延迟 3 秒初始化 Umeng
     *
     * @param application Application
     * @param isDebug 是否为调试模式
     */
    fun initUmengDelayed(application: Application?, isDebug: Boolean) = HandlerUtils.postDelayedOnMain({
        initUmeng(isDebug, application)
    }, 3000L)

    fun onCreateHook(application: Application?) {
    }

    /**
     * 初始化 Umeng SDK
     *
     * @param isDebug 是否为调试模式
     * @param application Application 实例
     */
    private fun initUmeng(isDebug: Boolean, application: Application?) {
        // isDebug only picks the branch. True runs preInit alone, with no full init and no share
        // or WeChat setup; false runs the full init. Logging in both branches follows
        // ChannelGate.isDebug(), not this flag.
        if (isDebug) {
            // 预初始化
            UMConfigure.preInit(
                application,
                SdkManager2.getInstance().getAppConfig()!!.getUmengAppKey(),
                ChannelUtil.getChannel(application)
            )
            UMConfigure.setLogEnabled(ChannelGate.isDebug())
        } else {
            // Setup logging
            UMConfigure.setLogEnabled(ChannelGate.isDebug())
            // 初始化 Umeng SDK
            UMConfigure.init(
                application,
                SdkManager2.getInstance().getAppConfig()!!.getUmengAppKey(),
                ChannelUtil.getChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                SdkManager2.getInstance().getAppConfig()!!.getUmengPushSecret()
            )
            // 配置分享
            val config: UMShareConfig = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(application).setShareConfig(config)
            //微信设置
            PlatformConfig.setWeixin(
                SdkManager2.getInstance().getShareConfig()!!.getWeixinAppId(),
                SdkManager2.getInstance().getShareConfig()!!.getWeixinAppSecret()
            )
            // The package name plus a decrypted suffix forms the WeChat file provider authority.
            // application must be non-null here, or !! throws.
            PlatformConfig.setWXFileProvider(application!!.packageName + StringCipher.decrypt("1sp6xdujbPmwnkqm7gpINA=="))
        }
    }
}
