package com.renrilin.stepward.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrilin.stepward.R
import com.renrilin.stepward.base.fragment.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.utils.permission.PermissionGuideActivity
import unnamed.AdController
import unnamed.AdLauncher
import unnamed.Analytics
import unnamed.AppEventBus
import unnamed.DialogUtils
import unnamed.PayloadHelper
import unnamed.ServiceLocator
import unnamed.StringCipher
import unnamed.ViewUtils

class MineFrag : BaseFragment() {

    private val viewModelLazy by viewModels<MineViewModel>()

    private var flowAdShown = false

    private var layerOption: ConstraintHelper? = null
    private var widgetCoinLayout: LinearLayout? = null
    private var flowAdLayout: ViewGroup? = null
    private var feedbackLayout: ViewGroup? = null
    private var plaqueAd: AdController? = null
    private var flowAd: AdController? = null
    private var amountView: TextView? = null
    private var cashBeanNumView: TextView? = null
    private var aboutUsLayout: ViewGroup? = null
    private var coinLayout: ViewGroup? = null
    private var withdrawLayout: ViewGroup? = null
    private var settingIcon: ImageView? = null
    private var questionLayout: ViewGroup? = null
    private var addWidgetLayout: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_mine, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        flowAd?.destroy()
        plaqueAd?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withdrawLayout = view.findViewById(R.id.mine_layout_withdraw)
        settingIcon = view.findViewById(R.id.mine_iv_setting)
        coinLayout = view.findViewById(R.id.mine_layout_coin)
        amountView = view.findViewById(R.id.mine_tv_amount)
        flowAdLayout = view.findViewById(R.id.mine_layout_flow_ad)
        cashBeanNumView = view.findViewById(R.id.mine_tv_cash_bean_num)
        aboutUsLayout = view.findViewById(R.id.mine_layout_about_us)
        questionLayout = view.findViewById(R.id.mine_layout_question)
        feedbackLayout = view.findViewById(R.id.mine_layout_feedback)
        addWidgetLayout = view.findViewById(R.id.mine_layout_add_widget)
        layerOption = view.findViewById(R.id.layer_option)
        widgetCoinLayout = view.findViewById(R.id.ll_widget_coin)
        view.findViewById<TextView>(R.id.mine_tv)?.text = StringCipher.decrypt("")
        view.findViewById<TextView>(R.id.mine_my_cash)?.text = StringCipher.decrypt("")
        view.findViewById<TextView>(R.id.mine_tv_withdraw)?.text = StringCipher.decrypt("")
        initView()
        initData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModelLazy.incrementCounter()
            viewModelLazy.loadUserInfo()
            viewModelLazy.loadCash()
            if (!flowAdShown) {//如果信息流广告没有被展示过，加载一次，如果已经展示过，就不加载了
                loadFlowAd()
            }
        } else {
            plaqueAd?.destroy()
            plaqueAd = null
        }
    }

    private fun loadFlowAd() {
        //加载信息流广告
        flowAd = AdLauncher.loadAd(
            activity = requireActivity(),
            code = StringCipher.decrypt(""),
            container = flowAdLayout,
            onLoaded = {
                ViewUtils.show(flowAdLayout)
                StringCipher.decrypt("")
                flowAd?.show(requireActivity())//加载成功就展示
            },
            onFailure = {
                ViewUtils.hide(flowAdLayout)
                flowAdShown = false
            },
            onShown = {
                flowAdShown = true//信息流广告只会展示一次
            }
        ).also { it.load() }
    }

    override fun loadData() {
    }


    override fun isDataRequired(): Boolean = false

    private fun initView() {
        if (!ServiceLocator.getInstance().mediaService().isWidgetAdded(requireContext())) {//可以直接添加桌面组件时才显示添加桌面
            addWidgetLayout?.isVisible = true
            layerOption?.addView(addWidgetLayout)
        }
        //点击提现明细进入提现明细界面
        ViewUtils.onClick(withdrawLayout) {
            Analytics.track(StringCipher.decrypt(""))
            ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .withInt(StringCipher.decrypt(""), 0)
                .withBoolean(StringCipher.decrypt(""), true)
                .navigation()
        }
        //点击设置按钮跳转到设置界面
        ViewUtils.onClick(settingIcon) {
            Analytics.track(StringCipher.decrypt(""))
            ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .navigation()
        }
        //点击金币跳转到弹窗
        ViewUtils.onClick(coinLayout) {
            Analytics.track(StringCipher.decrypt(""))
            DialogUtils.sendRequestWithMessage(
                context,
                StringCipher.decrypt(""),
                true,
                StringCipher.decrypt("")
            )
        }
        //点击关于我们跳转到关于我们界面
        ViewUtils.onClick(aboutUsLayout) {
            Analytics.track(StringCipher.decrypt(""))
            ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .navigation()
        }
        // 反馈点击
        ViewUtils.onClick(feedbackLayout) {
            requestWritePermissionAndAct()
        }
        //点击常见问题跳转到h5界面
        ViewUtils.onClick(questionLayout) {
            Analytics.track(StringCipher.decrypt(""))
            ARouter.getInstance().build(StringCipher.decrypt(""))
                .withString(
                    StringCipher.decrypt(""),
                    getString(R.string.setting_question)
                )
                .withString(
                    StringCipher.decrypt(""),
                    DialogUtils.buildUrl(
                        StringCipher.decrypt("")
                    )
                )
                .navigation()
        }
        ViewUtils.onClick(addWidgetLayout) {
            activity ?: return@onClick
            if (viewModelLazy.rewardStatusLive.value == null) {
                ServiceLocator.getInstance().syncService().requestAddWidget(activity!!)
                return@onClick
            }
            ServiceLocator.getInstance().syncService().requestAddWidget(activity!!)
        }
    }

    private fun requestWritePermissionAndAct() {
        if (PayloadHelper.getBoolean(StringCipher.decrypt(""))) {
            ServiceLocator.getInstance().feedbackService().open(requireContext())
            Analytics.track(StringCipher.decrypt(""))
            return
        }
        PermissionGuideActivity.requestPermissions(
            requireActivity(),
            resources.getString(com.renrilin.stepward.business.R.string.write_permission_tips),
            { _, _, _ ->
                ServiceLocator.getInstance().feedbackService().open(requireContext())
                Analytics.track(StringCipher.decrypt(""))
                PayloadHelper.putBoolean(
                    StringCipher.decrypt(""),
                    true
                )
            },
            StringCipher.decrypt("")
        )
    }

    private fun initData() {
        //初始化个人信息
        viewModelLazy.loadUserInfo()
        //初始化现金信息
        viewModelLazy.loadCash()
        //加载弹窗
        viewModelLazy.loadPopUps()
        // 加载激励广告状态
        viewModelLazy.loadRewardStatus()
        //LiveData观察数据，如果一旦有更新就刷新界面上的数据
        viewModelLazy.userInfoLive.observeValue(this) {
            cashBeanNumView?.text = it.coin.toString()
        }
        viewModelLazy.moneyLive.observeValue(this) {
            amountView?.text = it
        }
        viewModelLazy.popUpLive.observeValue(this) {
            loadPlaqueAd()//弹窗广告加载
        }
        // widget 激励入口
        viewModelLazy.rewardStatusLive.observeValue(this) {
            widgetCoinLayout?.isGone = true
        }
        AppEventBus.observe(StringCipher.decrypt(""), this) { value: String? ->
            if (value.isNullOrEmpty()) return@observe
            if (value == StringCipher.decrypt("")) {
                viewModelLazy.loadUserInfo()
                viewModelLazy.loadCash()
                viewModelLazy.loadPopUps()
                viewModelLazy.loadRewardStatus()
            }
        }
    }

    private fun loadPlaqueAd() {
        //弹窗广告加载
        plaqueAd = AdLauncher.loadAd(
            activity = requireActivity(),
            code = StringCipher.decrypt(""),
            onLoaded = {
                StringCipher.decrypt("")
                plaqueAd?.show(requireActivity())
            }
        ).also { it.load() }
    }
}
