package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.renrilin.stepward.module.main.bean.EcpmBean
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.google.gson.GsonBuilder
import unnamed.AdData
import unnamed.AesCipher
import unnamed.RewardViewModel

class LoadingViewModel : AbstractViewModel() {
    val ecpmRepository = RewardViewModel()
    var adPlayed = false
    var reportKey = ""
    var ecpmResult = buildEcpmReport(tag = "", key = "", listener = "", type = unnamed.StringCipher.decrypt(""))

    fun logEvent(tag: String) {
        unnamed.AnalyticsEvents2.trackInput(tag)
    }

    fun isVideoAdReady(): Boolean =
        unnamed.AppRouteHelper.isStatus1400() || unnamed.AppRouteHelper.isStatus1402()

    fun getMaxRetryCount(): Int =
        if (unnamed.AppRouteHelper.isStatus1701()) 10 else 5

    fun buildEcpmReport(tag: String, key: String, listener: String, type: String): String {
        val ecpmBean = EcpmBean()
        ecpmBean.adId = tag
        ecpmBean.sourceId = key
        ecpmBean.snowflakeId = listener
        ecpmBean.ecpm = type
        ecpmBean.timestamp = System.currentTimeMillis().toString()
        return AesCipher.getInstance()
            .encryptBase64(
                GsonBuilder().disableHtmlEscaping().create().toJson(ecpmBean),
                unnamed.StringCipher.decrypt(""),
                unnamed.SdkManager2.getInstance().userInfo?.userId.toString(),
                unnamed.SdkManager2.getInstance().userInfo?.userToken.toString()
            )
    }

    fun flushEcpmReport() {
        ecpmRepository.submitBindInfo(ecpmResult, reportKey)
    }

    fun updateEcpmResult(adData: AdData?, key: String) {
        adData?.let {
            ecpmResult = buildEcpmReport(it.adId, it.sourceId, it.snowflakeId, it.ecpm.toString())
        } ?: run {
            ecpmResult = buildEcpmReport("", "", "", unnamed.StringCipher.decrypt(""))
        }
    }

    fun isFullScreenReady(): Boolean =
        unnamed.AppRouteHelper.isStatus1401() || unnamed.AppRouteHelper.isStatus1403()

    fun isUserEligible(): Boolean =
        !unnamed.ValueRangeChecker.isInRange(unnamed.NumberParser.parseInt(unnamed.AppConfig3.getConfig()))

    companion object {
        @JvmField
        val defaultTag: String = unnamed.StringCipher.decrypt("")
        @JvmField
        val defaultKey: String = unnamed.StringCipher.decrypt("")
    }
}
