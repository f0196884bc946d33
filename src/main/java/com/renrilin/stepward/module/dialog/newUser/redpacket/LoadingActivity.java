package com.renrilin.stepward.module.dialog.newUser.redpacket;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseBindActivity;
import com.renrilin.stepward.databinding.ActivityAdLoadingBinding;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.AdController;
import unnamed.AdLauncher;
import unnamed.StringCipher;
import unnamed.TipWindowManager;

/**
 * 新人红包的广告加载页：进度条走 {@link #MAX_SECONDS} 秒，同时按用户状态加载广告，广告结束（或倒计时到了仍未展示）后离开。
 * <ul>
 *     <li>全屏激励（1401/1403）：激励广告放进页面的广告容器，看完后去开红包页；加载失败时同一广告位重试一次。</li>
 *     <li>视频后开屏（1400/1402）：先播激励视频，关闭后若开屏广告已加载就展示它，之后去开红包页。</li>
 *     <li>其他状态：先展示插屏广告，失败时按次数重试，次数用完改播激励视频，结束后回首页。</li>
 * </ul>
 */
@Route(path = "/loading/RED_PACKET_LOADING")
public class LoadingActivity extends BaseBindActivity<ActivityAdLoadingBinding> {

    public static final String OPEN_ROUTE = "/open/RED_PACKET_OPEN";
    public static final String HOME_ROUTE = "/main/MainPage";
    public static final int MAX_SECONDS = 10;
    public static final long RETRY_DELAY_MILLIS = 1000L;

    @Autowired
    public String videoId;
    @Autowired
    public String sourcePage;
    @Autowired
    public String entryTag;

    private final ViewModelLazy<LoadingViewModel> viewModelLazy = new ViewModelLazy<>(
            JvmClassMappingKt.getKotlinClass(LoadingViewModel.class),
            new LoadingActivitySpecialInlinedViewModelsDefaultClosure2(this),
            () -> getDefaultViewModelProviderFactory());

    public AdController splashAd;
    public AdController videoAd;
    public AdController openAd;
    public AdController reloadAd;
    public AdController interpolationAd;
    public AdCountdownTimer countdownTimer;

    public String adPlacement = "";
    public String adUnitId = "";
    public int countdownSeconds;
    public int retryCount;
    public boolean isRewardGranted;
    public boolean isAdShowing;
    public boolean adClicked;
    public boolean isVideoReady;
    public boolean isAdPending;
    private boolean openAdShown;
    private boolean navigated;

    @Override
    public ActivityAdLoadingBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAdLoadingBinding.inflate(inflater);
    }

    public ActivityAdLoadingBinding getBinding() {
        return binding;
    }

    public LoadingViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public LoadingViewModel peekViewModel() {
        return getViewModel();
    }

    public AdController getOpenAd() {
        return openAd;
    }

    public boolean isOpenAdShown() {
        return openAdShown;
    }

    public void setOpenAdShown(boolean shown) {
        openAdShown = shown;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding.progressBar.setMax(MAX_SECONDS);
        binding.progressBar.setProgress(0);
        countdownTimer = new AdCountdownTimer(MAX_SECONDS * 1000L, 1000L, this, MAX_SECONDS);
    }

    @Override
    public void initData() {
        LoadingViewModel model = getViewModel();
        model.setReportKey(entryTag == null ? "" : entryTag);
        model.logEvent(sourcePage == null ? "" : sourcePage);
        String video = videoId == null || videoId.isEmpty() ? LoadingViewModel.defaultTag : videoId;
        if (model.isFullScreenReady()) {
            loadSplashAd(video);
        } else if (model.isVideoAdReady()) {
            videoAdAfterOpenAd(video, LoadingViewModel.defaultKey);
        } else {
            videoAdAfterInterpolationAd(video, StringCipher.decrypt(""));
        }
        countdownTimer.start();
    }

    /** 全屏激励：放进广告容器，发奖后记下，关闭后去开红包页。 */
    public final void loadSplashAd(String adPosition) {
        adPlacement = adPosition;
        splashAd = AdLauncher.loadRewardAd(this, adPosition, binding.adLoadOpen,
                () -> {
                    splashAd.show(this);
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = true;
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = false;
                    navigateAfterAd();
                    return Unit.INSTANCE;
                },
                () -> {
                    isRewardGranted = true;
                    getViewModel().setAdPlayed(true);
                    return Unit.INSTANCE;
                },
                message -> {
                    reloadVideoAd(adPosition);
                    return Unit.INSTANCE;
                });
        splashAd.load();
    }

    /** 同一广告位再请求一次；加载到就展示，关闭或失败后去开红包页。 */
    public final void reloadVideoAd(String adPosition) {
        LoadingActivityReloadVideoAdClosure2 onFail = new LoadingActivityReloadVideoAdClosure2(adPosition);
        LoadingActivityReloadVideoAdClosure3 onClose = new LoadingActivityReloadVideoAdClosure3(adPosition);
        reloadAd = AdLauncher.loadAd(this, adPosition, null,
                new LoadingActivityReloadVideoAdClosure(adPosition, this, this),
                message -> {
                    onFail.invoke();
                    navigateAfterAd();
                    return Unit.INSTANCE;
                },
                null,
                () -> {
                    isAdShowing = true;
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = false;
                    onClose.invoke();
                    navigateAfterAd();
                    return Unit.INSTANCE;
                });
        reloadAd.load();
    }

    /** 视频后开屏：先播激励视频，同时加载开屏广告，视频关闭后展示开屏广告或直接去开红包页。 */
    public final void videoAdAfterOpenAd(String videoId, String openId) {
        adPlacement = videoId;
        adUnitId = openId;
        LoadingActivityVideoAdAfterOpenAdClosure12 openLog = new LoadingActivityVideoAdAfterOpenAdClosure12(openId);
        LoadingActivityVideoAdAfterOpenAdClosure14 openShowFailed = new LoadingActivityVideoAdAfterOpenAdClosure14(openId, this);
        openAd = AdLauncher.loadAd(this, openId, binding.adLoadOpen,
                new LoadingActivityVideoAdAfterOpenAdClosure9(openId, this),
                message -> {
                    if (isOpenAdShown()) {
                        openShowFailed.invoke();
                    } else {
                        openLog.invoke();
                    }
                    return Unit.INSTANCE;
                },
                openLog,
                new LoadingActivityVideoAdAfterOpenAdClosure13(openId, this),
                new LoadingActivityVideoAdAfterOpenAdClosure10(openId, this));
        openAd.load();

        LoadingActivityVideoAdAfterOpenAdClosure7 videoFailed = new LoadingActivityVideoAdAfterOpenAdClosure7(videoId, this);
        videoAd = AdLauncher.loadRewardAd(this, videoId, null,
                () -> {
                    isVideoReady = true;
                    getViewModel().updateEcpmResult(videoAd.getAdData(), videoId);
                    videoAd.show(this);
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = true;
                    showTip();
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = false;
                    new LoadingActivityVideoAdAfterOpenAdClosure2(videoId, this).invoke();
                    return Unit.INSTANCE;
                },
                () -> {
                    isRewardGranted = true;
                    getViewModel().setAdPlayed(true);
                    return Unit.INSTANCE;
                },
                message -> {
                    isAdShowing = false;
                    videoFailed.invoke();
                    return Unit.INSTANCE;
                });
        videoAd.load();
    }

    /** 插屏后视频：先展示插屏广告，关闭后回首页；插屏失败按次数重试，用完改播激励视频。 */
    public final void videoAdAfterInterpolationAd(String videoId, String interpolaId) {
        adPlacement = interpolaId;
        adUnitId = videoId;
        LoadingActivityVideoAdAfterInterpolationAdClosure15 shown = new LoadingActivityVideoAdAfterInterpolationAdClosure15(interpolaId);
        interpolationAd = AdLauncher.loadAd(this, interpolaId, null,
                () -> {
                    interpolationAd.show(this);
                    return Unit.INSTANCE;
                },
                new LoadingActivityVideoAdAfterInterpolationAdClosure13(interpolaId, this, videoId),
                () -> {
                    adClicked = true;
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = true;
                    shown.invoke();
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = false;
                    new LoadingActivityVideoAdAfterInterpolationAdClosure12(interpolaId, this).invoke();
                    return Unit.INSTANCE;
                });
        interpolationAd.load();
    }

    /**
     * 插屏没有加载到：还有次数就稍后再请求插屏，否则改播激励视频。
     */
    public final void runCheckInterpolationReady(String videoId, String interpolaId) {
        retryCount++;
        new LoadingActivityVideoAdAfterInterpolationAdClosure9(interpolaId).invoke(retryCount);
        if (retryCount < getViewModel().getMaxRetryCount()) {
            binding.getRoot().postDelayed(() -> {
                if (!isDestroyed() && interpolationAd != null) {
                    interpolationAd.load();
                }
            }, RETRY_DELAY_MILLIS);
            return;
        }
        isAdPending = false;
        LoadingActivityVideoAdAfterInterpolationAdClosure7 videoFailed = new LoadingActivityVideoAdAfterInterpolationAdClosure7(videoId, this);
        videoAd = AdLauncher.loadRewardAd(this, videoId, null,
                () -> {
                    isVideoReady = true;
                    videoAd.show(this);
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = true;
                    showTip();
                    return Unit.INSTANCE;
                },
                () -> {
                    isAdShowing = false;
                    new LoadingActivityVideoAdAfterInterpolationAdClosure2(videoId, this).invoke();
                    return Unit.INSTANCE;
                },
                () -> {
                    isRewardGranted = true;
                    return Unit.INSTANCE;
                },
                message -> {
                    isAdShowing = false;
                    videoFailed.invoke();
                    return Unit.INSTANCE;
                });
        videoAd.load();
    }

    /** 广告播放时的领奖提示。 */
    private void showTip() {
        if (getViewModel().isUserEligible()) {
            TipWindowManager.getInstance().showIconTip(StringCipher.decrypt(""), R.drawable.ad_loading_ic_cash);
        }
    }

    /** 广告结束：去开红包页。 */
    public void navigateAfterAd() {
        if (leave()) {
            ARouter.getInstance().build(OPEN_ROUTE).navigation(this);
            finish();
        }
    }

    /** 没有红包可开：回首页。 */
    public void navigateToHome() {
        if (leave()) {
            ARouter.getInstance().build(HOME_ROUTE).navigation(this);
            finish();
        }
    }

    private boolean leave() {
        if (navigated || isFinishing()) {
            return false;
        }
        navigated = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        for (AdController ad : new AdController[]{splashAd, videoAd, openAd, reloadAd, interpolationAd}) {
            if (ad != null) {
                ad.release();
            }
        }
    }
}
