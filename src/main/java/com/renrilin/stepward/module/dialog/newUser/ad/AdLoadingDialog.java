package com.renrilin.stepward.module.dialog.newUser.ad;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.base.activity.BaseBindActivity;
import com.renrilin.stepward.databinding.ActivityAdLoadingBinding;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.AdController;
import unnamed.AdLauncher;
import unnamed.AppBootstrap;
import unnamed.StringCipher;

/**
 * 看激励视频前的加载弹窗：进度条走 {@link #MAX_PROGRESS} 秒，同时加载 adPosition 的激励视频，加载到就播放；
 * 视频关闭后上报广告绑定关系，把结果发给等它的网页（extra 指定的消息），然后关闭。进度走完仍没有广告可播时直接关闭。
 */
@Route(path = "/ad/AD_LOADING_DIALOG")
public class AdLoadingDialog extends BaseBindActivity<ActivityAdLoadingBinding> {

    public static final int MAX_PROGRESS = 5;

    @Autowired
    public String adPosition;
    @Autowired
    public String scene;
    @Autowired
    public String reward;
    @Autowired
    public String title;
    @Autowired
    public String extra;

    public int progress;
    public AdController rewardAd;
    public boolean adShowing;
    public boolean rewarded;
    private ProgressTimer progressTimer;
    private final ViewModelLazy<AdLoadingViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(AdLoadingViewModel.class),
            new AdLoadingDialogSpecialInlinedViewModelsDefaultClosure2(this),
            () -> getDefaultViewModelProviderFactory());

    @Override
    public ActivityAdLoadingBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAdLoadingBinding.inflate(inflater);
    }

    public ActivityAdLoadingBinding getBinding() {
        return binding;
    }

    public AdLoadingViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        binding.progressBar.setMax(MAX_PROGRESS);
        binding.progressBar.setProgress(0);
        AdLoadingViewModel model = getViewModel();
        model.getIconLive().observe(this, binding.cashImage::setImageResource);
        model.getHintIconLive().observe(this, binding.tipsImage::setImageResource);
    }

    @Override
    public void initData() {
        AdLoadingViewModel model = getViewModel();
        model.setScene(scene);
        String platform = model.checkAdType(reward == null ? "" : reward);
        model.updateIcons(platform);
        if (model.isAdUnavailable() || TextUtils.isEmpty(adPosition)) {
            finish();
            return;
        }
        progressTimer = new ProgressTimer(MAX_PROGRESS * 1000L, 1000L, this, MAX_PROGRESS);
        progressTimer.start();
        rewardAd = AdLauncher.loadRewardAd(this, adPosition, null,
                () -> {
                    model.onAdLoaded(rewardAd.getAdData(), platform);
                    if (!isFinishing()) {
                        rewardAd.show(this);
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    adShowing = true;
                    return Unit.INSTANCE;
                },
                () -> {
                    adShowing = false;
                    model.reportAdInfo();
                    AppBootstrap.postRequest(extra == null ? StringCipher.decrypt("") : extra, model.buildReportJson(platform));
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    rewarded = true;
                    return Unit.INSTANCE;
                },
                message -> {
                    finish();
                    return Unit.INSTANCE;
                });
        rewardAd.load();
    }

    /** 进度走完：广告在播就等它关闭，否则关闭弹窗。 */
    public void onLoadingFinish() {
        if (!adShowing && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (rewardAd != null) {
            rewardAd.release();
        }
    }
}
