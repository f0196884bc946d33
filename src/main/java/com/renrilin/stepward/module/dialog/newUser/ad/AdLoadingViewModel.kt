package com.renrilin.stepward.module.dialog.newUser.ad

import com.renrilin.stepward.R
import com.renrilin.stepward.module.main.bean.EcpmBean
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.google.gson.GsonBuilder
import org.json.JSONObject
import unnamed.AdData
import unnamed.AesCipher
import unnamed.AppConfig3
import unnamed.ChannelGate
import unnamed.ChannelUtil
import unnamed.EventLogger
import unnamed.NumberParser
import unnamed.NumberUtils
import unnamed.PayloadHelper
import unnamed.RewardViewModel
import unnamed.SdkManager2
import unnamed.StringCipher
import unnamed.ValueRangeChecker
import java.util.Date

class AdLoadingViewModel : AbstractViewModel() {
    companion object {
        // 上次记录时间（Long）
        @JvmField
        val lastTimeKey = StringCipher.decrypt("")

        // 渠道ecpm总额（Double）
        @JvmField
        val ecpmTotalKey = StringCipher.decrypt("")

        // 上报标记（Boolean）
        @JvmField
        val reportedFlagKey = StringCipher.decrypt("")
    }

    // 广告绑定关系上报
    private val reporter = RewardViewModel()

    // 广告绑定关系-广告信息
    var adInfo = ""
        private set

    // 广告绑定关系-场景
    private var scene = ""

    // 加载图标
    val iconLive = Live<Int>()

    // 领取图标
    val hintIconLive = Live<Int>()

    // 广告加载完成
    fun onAdLoaded(adInfo: AdData?, platform: String) {
        setAdInfo(adInfo)
        if (adInfo != null) {
            val log =
                StringCipher.decrypt("") + platform + StringCipher.decrypt(
                    ""
                ) + adInfo.ecpm + "  "
            recordEcpm(adInfo.ecpm, platform)
            if (platform == StringCipher.decrypt("")) {
                EventLogger.logDefaultEvent(NumberUtils.toDoubleSafe(resolveChannel(adInfo.ecpm.toString())))
            }
        }
    }

    // 获取广告平台类型
    fun checkAdType(adType: String): String {
        var type = adType
        var lastTime = PayloadHelper.getLong(lastTimeKey)
        if (PayloadHelper.getBoolean(reportedFlagKey) && (lastTime == 0L || TimeUtils.isToday(lastTime))) {
            if (type == StringCipher.decrypt("")) {
                StringCipher.decrypt("")

                type = StringCipher.decrypt("")
            } else if (type == StringCipher.decrypt("")) {
                StringCipher.decrypt("")
                type = StringCipher.decrypt("")
            }
        }
        return type
    }

    // 设置页面场景
    fun setScene(scene: String?) {
        if (scene != null) {
            this.scene = scene
        }
    }

    fun buildAdInfo(adInfo: AdData?): String {
        return adInfo?.let {
            buildEcpmJson(it.adId, it.sourceId, it.snowflakeId, it.ecpm.toString())
        } ?: buildEcpmJson("", "", "", StringCipher.decrypt(""))
    }

    private fun buildEcpmJson(
        adId: String,
        sourceId: String,
        snowflakeId: String,
        ecpm: String,
    ): String {
        val bean = EcpmBean()
        bean.setAdId(adId)
        bean.setSourceId(sourceId)
        bean.setSnowflakeId(snowflakeId)
        bean.setEcpm(resolveChannel(ecpm))
        bean.setTimestamp(System.currentTimeMillis().toString())
        val userId = SdkManager2.getInstance().userInfo?.getUserId().toString()
        val sessionId = SdkManager2.getInstance().userInfo?.getSessionId().toString()
        return AesCipher.getInstance().encryptBase64(
            GsonBuilder().disableHtmlEscaping().create()
                .toJson(bean), StringCipher.decrypt(""), userId, sessionId
        )
    }

    // 设置广告信息
    private fun setAdInfo(adInfo: AdData?) {
        this.adInfo = buildAdInfo(adInfo)
    }

    // 记录ecpm
    private fun recordEcpm(ecpm: Double, platform: String) {
        if (platform == StringCipher.decrypt("") || platform == StringCipher.decrypt("")) {
            if (ecpm <= 80) {
                val log =
                    StringCipher.decrypt("") + platform + StringCipher.decrypt(
                        ""
                    ) + ecpm + StringCipher.decrypt("")
                if (!TimeUtils.isToday(PayloadHelper.getLong(lastTimeKey))) {
                    // 不是今日
                    // 总额清零
                    PayloadHelper.putDouble(ecpmTotalKey, 0.0)
                }
                val ecpmTotal = PayloadHelper.getDouble(ecpmTotalKey)
                // 更新时间为今天
                PayloadHelper.putLong(lastTimeKey, Date().time)
                if (ecpmTotal == 0.0) {
                    StringCipher.decrypt("")
                    PayloadHelper.putDouble(ecpmTotalKey, ecpm)
                    // 无总额, 记录本次ecpm, 清除标记
                    PayloadHelper.putBoolean(reportedFlagKey, false)
                } else {
                    // 本地有总额,设置标记
                    PayloadHelper.putBoolean(reportedFlagKey, true)
                    StringCipher.decrypt("")
                }
            } else {
                val log =
                    StringCipher.decrypt("") + platform + StringCipher.decrypt(
                        ""
                    ) + ecpm + StringCipher.decrypt("")
                PayloadHelper.putDouble(ecpmTotalKey, 0.0)
            }
        }
    }

    // 更新显示图标
    fun updateIcons(type: String) {
        if (type == StringCipher.decrypt("")) {
            iconLive.setValue(R.drawable.ad_loading_ic_coin)
            hintIconLive.setValue(R.drawable.new_people_ic_get_coin)
        } else {
            iconLive.setValue(R.drawable.ad_loading_ic_cash)
            hintIconLive.setValue(R.drawable.new_people_ic_get_cash)
        }
    }

    // 广告绑定关系上报
    fun reportAdInfo() {
        reporter.submitBindInfo(adInfo, scene)
    }

    // 广告失效
    val isAdUnavailable: Boolean
        get() = !ValueRangeChecker.instance.isInRange(
            NumberParser.parseInt(
                AppConfig3.getConfigValue()
            )
        )

    // 渠道适配
    private fun resolveChannel(channel: String): String {
        var channel = channel
        if (ChannelGate.isEnabled()) {
            if (ChannelUtil.getChannel(Utils.getApp())
                    .endsWith(StringCipher.decrypt(""))
            ) {
                channel =
                    StringCipher.decrypt("")
            } else if (ChannelUtil.getChannel(Utils.getApp())
                    .endsWith(StringCipher.decrypt(""))
            ) {
                channel = StringCipher.decrypt("")
            }
        }
        return channel
    }

    fun buildReportJson(platform: String): String {
        val jsonObject = JSONObject()
        jsonObject.put(StringCipher.decrypt(""), adInfo)
        jsonObject.put(StringCipher.decrypt(""), platform)
        return jsonObject.toString()
    }
}
