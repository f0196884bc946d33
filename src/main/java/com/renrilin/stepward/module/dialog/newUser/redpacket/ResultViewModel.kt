package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.View
import androidx.lifecycle.LiveData
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import org.json.JSONObject
import unnamed.AnalyticsEvents2
import unnamed.RewardViewModel
import unnamed.StringCipher
import unnamed.ToastFactory

/**
 * 红包结果页：按模式展示领到的新人红包（模式一），或开红包后的提示（模式二），并记录用户在页面上的操作。
 */
class ResultViewModel : AbstractViewModel() {

    companion object {
        // 模式一：领取新人红包
        @JvmField
        val MODE_ONE: String = StringCipher.decrypt("")

        // 模式二：展示开红包后的提示
        @JvmField
        val MODE_TWO: String = StringCipher.decrypt("")
    }

    private val rewardRepository = RewardViewModel()

    private var currentMode = MODE_ONE

    // 结果页信息流广告的广告位
    val modeTitle: String = StringCipher.decrypt("")

    // 标题、按钮文字
    val primaryText = Live<String>()
    val secondaryText = Live<String>()

    // 看视频图标
    val viewVisibility = Live<Int>()

    // 金额文字与是否滚动
    val messageEvent = Live<Pair<String, Boolean>>()

    // 金额单位出现
    val progress = Live<Int>()

    // 按模式开始展示
    val modeOneFlag = Live<Boolean>()
    val modeTwoFlag = Live<Boolean>()

    // 自动点一下按钮离开
    val dismissFlag = Live<Boolean>()

    // 新人引导完成
    val finishFlag = Live<Boolean>()

    // 新人红包领取结果
    val newPeopleReward: LiveData<NewPeopleReward> = rewardRepository.rewardLive

    init {
        applyMode()
    }

    fun setCurrentMode(mode: String) {
        currentMode = mode
        applyMode()
    }

    fun isModeOne(): Boolean = currentMode == MODE_ONE

    private fun applyMode() {
        if (isModeOne()) {
            modeTwoFlag.setValue(null)
            modeOneFlag.setValue(true)
        } else {
            modeOneFlag.setValue(null)
            modeTwoFlag.setValue(true)
        }
    }

    // 领奖前的页面状态
    fun resetView() {
        primaryText.setValue(StringCipher.decrypt(""))
        secondaryText.setValue(StringCipher.decrypt(""))
        viewVisibility.setValue(View.VISIBLE)
    }

    // 领取新人红包
    fun loadResult() {
        rewardRepository.requestNewPeopleReward(0, "", 1)
    }

    // 展示金额
    fun postMessage(text: String) {
        messageEvent.setValue(Pair(text, true))
        progress.setValue(View.VISIBLE)
    }

    // 只展示提示，不展示金额与看视频
    fun hideRewardPanel() {
        viewVisibility.setValue(View.GONE)
        secondaryText.setValue(StringCipher.decrypt(""))
    }

    // 新人引导完成
    fun finishGuide() {
        GuideRewardUtils.setIsFinishGuide(true)
        finishFlag.setValue(true)
    }

    fun reportExitEvent() {
        AnalyticsEvents2.trackOutput(StringCipher.decrypt(""))
    }

    // 关闭时记下当前模式
    fun reportMode() {
        AnalyticsEvents2.trackPair(StringCipher.decrypt(""), currentMode)
    }

    // 关闭时的提示
    fun showModeMessage() {
        val message = if (isModeOne()) StringCipher.decrypt("") else StringCipher.decrypt("")
        if (message.isNotEmpty()) {
            ToastFactory.showToast(com.blankj.utilcode.util.Utils.getApp(), message)
        }
    }

    fun logEvent(name: String) {
        AnalyticsEvents2.trackInput(name)
    }

    fun trackEvent(name: String) {
        AnalyticsEvents2.trackOutput(name)
    }

    fun trackReward(name: String, orderId: String = "") {
        val properties = JSONObject()
        properties.put(StringCipher.decrypt(""), orderId)
        AnalyticsEvents2.trackEvent(name, properties)
    }
}
