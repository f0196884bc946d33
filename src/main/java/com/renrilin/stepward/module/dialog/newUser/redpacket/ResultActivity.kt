package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renrilin.stepward.R
import com.renrilin.stepward.base.activity.BaseBindActivity
import com.renrilin.stepward.databinding.ActivityResultBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import unnamed.AdController
import unnamed.AppBootstrap
import unnamed.NumberUtils
import unnamed.StringCipher
import unnamed.loadAd
import unnamed.onClick
import unnamed.show

@Route(path = "/result/RED_PACKET_RESULT")
class ResultActivity : BaseBindActivity<ActivityResultBinding>() {
    // 展示页面结果广告
    private var adFlow: AdController? = null

    @JvmField
    @Autowired
    var rewardAmount: String = ""

    @JvmField
    @Autowired
    var message: String = ""

    @JvmField
    @Autowired
    var orderId: String = ""

    private val viewModel by viewModels<ResultViewModel>()
    private var rewardText = ""// 任务完成奖励

    private val fadeAnimation by lazy {
        AnimationUtils.loadAnimation(this@ResultActivity, R.anim.anim_red_packet_result)
    }

    override fun initView() {
        binding.newPeopleTitle.text = StringCipher.decrypt("")
        binding.amountTitle.text = StringCipher.decrypt("")
        viewModel.apply {
            primaryText.observe(this@ResultActivity) {
                binding.detailTitle.text = it
            }
            secondaryText.observe(this@ResultActivity) {
                binding.tvClick.text = it
            }
            viewVisibility.observe(this@ResultActivity) {
                binding.ivMovie.visibility = it
            }
            messageEvent.observe(this@ResultActivity) { reward ->
                binding.amountNum.setText(
                    reward.first,
                    reward.second
                )
            }
            progress.observe(this@ResultActivity) {
                binding.amountFlag.show()
            }
        }

        binding.ivClose.onClick {
            viewModel.reportMode()
            viewModel.showModeMessage()
            finish()
        }

        binding.layoutClick.onClick {
            if (viewModel.isModeOne()) {
                viewModel.logEvent(StringCipher.decrypt(""))
                viewModel.trackEvent(StringCipher.decrypt(""))
                ARouter.getInstance().build(StringCipher.decrypt(""))
                    .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                    .withString(StringCipher.decrypt(""), viewModel.messageEvent.value?.first)
                    .withString(StringCipher.decrypt(""), orderId)
                    .navigation()
            } else {
                viewModel.trackEvent(StringCipher.decrypt(""))
                AppBootstrap.postRequest(StringCipher.decrypt(""), "")
            }
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityResultBinding.inflate(inflater)

    private fun playRewardAnimation() {
        binding.layoutClick.startAnimation(fadeAnimation)
        binding.lottieView.playAnimation()
        binding.lottieView.show()
    }

    override fun initData() {
        viewModel.apply {
            val mode = intent.getStringExtra(StringCipher.decrypt(""))
            if (null != mode) {
                setCurrentMode(mode)
            }
            modeOneFlag.observeValue(this@ResultActivity) { showResult() }
            modeTwoFlag.observeValue(this@ResultActivity) { displayMessage() }
            dismissFlag.observe(this@ResultActivity) { binding.layoutClick.performClick() }
            newPeopleReward.observe(this@ResultActivity) { reward ->
                rewardText = NumberUtils.formatDouble(reward.rewardCoid.toDouble())
                postMessage(rewardText)
                if (isModeOne()) {
                    finishGuide()
                } else {
                    reportExitEvent()
                }
            }
            finishFlag.observeValue(this@ResultActivity) { }
        }
    }

    /*显示广告与提示信息*/
    private fun displayMessage() {
        setAnimatedText(message)
        viewModel.hideRewardPanel()
        loadFlowAd()
        viewModel.trackReward(StringCipher.decrypt(""), orderId = orderId)
    }

    private fun setAnimatedText(text: String = StringCipher.decrypt(""), animated: Boolean = false) {
        binding.amountNum.apply {
            setAnimationDuration(1500)
            setAnimationInterpolator(FastOutSlowInInterpolator())
            setText(text, animated)
        }
    }

    // 展示结果
    private fun showResult() {
        setAnimatedText()
        viewModel.resetView()
        viewModel.loadResult()
        loadFlowAd()
    }

    private fun loadFlowAd() {
        adFlow =
            loadAd(this, viewModel.modeTitle, binding.layoutResultFlowAd, doOnLoaded = {
                binding.layoutResultFlowAd.show()
                adFlow?.show(this)
            }, doOnReward = {
                val logText = StringCipher.decrypt("") + viewModel.modeTitle + "  "
                playRewardAnimation()
            }, doOnShow = {
                val logText = StringCipher.decrypt("") + viewModel.modeTitle + "  "
            }).also { it.load() }
    }
}
