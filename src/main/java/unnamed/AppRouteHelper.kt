package unnamed

import android.app.Activity
import com.renrilin.stepward.business.net.bean.account.PlaqueConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.network.response.IResponse

object AppRouteHelper {

    fun loadVersionCode(): Int {
        val value = PrefsStore.getInt(StringDecryptor.decrypt(""), 0)
        ParamUtils.checkParams(StringDecryptor.decrypt("") + value, StringDecryptor.decrypt(""))
        return value
    }

    fun fetchPlaqueConfig(onComplete: () -> Unit) {
        ConfigRepository.fetchConfig(ConfigFetchCallback(onComplete))
    }

    class ConfigFetchCallback(private val onComplete: () -> Unit) : IResponse<List<PlaqueConfig>?> {
        override fun onSuccess(data: List<PlaqueConfig>?) {
            data?.forEach { item ->
                val returnCode = item.functionType
                val type = item.moduleType
                val logMessage = StringDecryptor.decrypt("") + type + StringDecryptor.decrypt("") + returnCode
                when (type) {
                    in listOf(14, 17) -> {
                        PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                    }
                    15 -> {
                        if (DeviceFlags.isReady()) {
                            PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                            if (!DeviceFlags.isState1501())
                                AppInfo.init(Utils.getApp())
                        }
                        else {
                            PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                        }
                    }
                    16 -> {
                        PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                    }
                    18 -> {
                        PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                    }
                    20 -> {
                        PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                    }
                    21 -> {
                        PrefsStore.putInt(StringDecryptor.decrypt(""), returnCode)
                    }
                }
            }
            onComplete()
        }

        override fun onFailure(code: String, message: String) {
            StringDecryptor.decrypt("")
            onComplete()
        }
    }
    /**
     * 加载平台代码
     * @return 平台代码，默认为2100
     */
    fun loadPlatformCode(): Int {
        val value = PrefsStore.getInt(StringDecryptor.decrypt(""), 2100)
        ParamUtils.checkParams(StringDecryptor.decrypt("") + value, StringDecryptor.decrypt(""))
        return value
    }

    fun getUserStatus(): Int {
        return PrefsStore.getInt(StringDecryptor.decrypt(""), 1701)
    }

    fun getReturnCode(): Int {
        val value = PrefsStore.getInt(StringDecryptor.decrypt(""), 0)
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("") + value
        return value
    }

    fun loadModuleType(): Int {
        val value = PrefsStore.getInt(StringDecryptor.decrypt(""), 1800)
        ParamUtils.checkParams(StringDecryptor.decrypt("") + value, StringDecryptor.decrypt(""))
        return value
    }

    fun isStatus1403(): Boolean = getUserStatus() == 1403
    fun isStatus1700(): Boolean = getUserStatus() == 1700
    fun isStatus1701(): Boolean = getUserStatus() == 1701
    fun isStatus1700or1701(): Boolean = isStatus1700() || isStatus1701()
    fun isStatus1400(): Boolean = getUserStatus() == 1400
    fun isStatus1400or1401or1402or1403(): Boolean = isStatus1400() || isStatus1401() || isStatus1402() || isStatus1403()
    fun isStatus1401(): Boolean = getUserStatus() == 1401
    fun isStatus1402(): Boolean = getUserStatus() == 1402
    fun isReturnCode1603or1601() : Boolean {
        val code = getReturnCode()
        return code == 1603 || code == 1601
    }
    fun isReturnCode1603or1602() : Boolean {
        val code = getReturnCode()
        return code == 1603 || code == 1602
    }
    fun isReturnCode1603or1600() : Boolean {
        val code = getReturnCode()
        return code == 1603 || code == 1600
    }
    // 枚举状态常量
    object ModuleType {
        const val NORMAL = 1800
        const val FOREIGN = 1801
        const val FANQIE = 1803
        const val FANQIE_SPLASH = 1804
        const val SUPPORT = 1805
        const val MANUAL_VERIFY = 1806
    }

    fun isModuleType1800or1801or1803or1804(): Boolean {
        return loadModuleType() == ModuleType.NORMAL
                || loadModuleType() == ModuleType.FOREIGN
                || loadModuleType() == ModuleType.FANQIE
                || loadModuleType() == ModuleType.FANQIE_SPLASH
    }

    fun isModuleType1801or1803or1805(): Boolean {
        return loadModuleType() == ModuleType.FOREIGN
                || loadModuleType() == ModuleType.FANQIE
                || loadModuleType() == ModuleType.SUPPORT
    }

    fun isModuleType1805or1806(): Boolean {
        return loadModuleType() == ModuleType.SUPPORT || loadModuleType() == ModuleType.MANUAL_VERIFY
    }

    fun isVersion2000(): Boolean {
        return loadVersionCode() == 2000
    }

    // 1800/1801/1805 -> 6，1803/1804 -> 1，其余 -> 0
    fun getModuleForCategory(): Int {
        return if (loadModuleType() != ModuleType.NORMAL
            && loadModuleType() != ModuleType.FOREIGN
            && loadModuleType() != ModuleType.SUPPORT
        ) {
            if (loadModuleType() != ModuleType.FANQIE && loadModuleType() != ModuleType.FANQIE_SPLASH) 0 else 1
        } else {
            6
        }
    }

    // 核心跳转逻辑
    fun handleRouting() {
        when {
            isStatus1400or1401or1402or1403() -> {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), "")
                    .navigation()
            }
            isStatus1700or1701() -> {
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    .navigation()
            }
        }
    }

    fun getLaunchRoute(context: Activity) {
        if(isModuleType1805or1806()){
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .navigation(context, 1)
        }
        else{
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(""))
                .navigation(context, 1)
        }
    }

    fun loadAd() {
        val adLauncher = AdLauncher
        adLauncher.preloadAd(StringDecryptor.decrypt(""))
        adLauncher.preloadAd(StringDecryptor.decrypt(""))
        // 按用户状态码追加预加载
        when (getUserStatus()) {
            1701 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
            1700 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
            1403 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
            1402 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
            1401 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
            1400 -> {
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
                adLauncher.preloadAd(StringDecryptor.decrypt(""))
            }
        }
        if (isVersion2000()) {
            adLauncher.preloadAd(StringDecryptor.decrypt(""))
        }
    }

    // 开红包后去红包结果页
    fun navigateToTarget() {
        ARouter.getInstance()
            .build(RED_PACKET_RESULT_ROUTE)
            .navigation()
    }

    private const val RED_PACKET_RESULT_ROUTE = "/result/RED_PACKET_RESULT"

    fun getRouteTag(): String {
        return if (loadPlatformCode() == 2101) {
            StringDecryptor.decrypt("")
        } else {
            StringDecryptor.decrypt("")
        }
    }
}
