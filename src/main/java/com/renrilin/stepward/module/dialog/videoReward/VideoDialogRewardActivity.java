package com.renrilin.stepward.module.dialog.videoReward;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseSimpleActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xiang.yun.common.base.common.ad.XYAdRequest;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.AdController;
import unnamed.AdLauncher;
import unnamed.AdManager;
import unnamed.AnalyticsEvents2;
import unnamed.AppConfig2;
import unnamed.DensityUtils;
import unnamed.ExpressViewUtils;
import unnamed.RequestPresenter;
import unnamed.StatusBarUtils2;
import unnamed.StringCipher;
import unnamed.VideoRewardCallback;
import unnamed.VideoRewardInvoker;

/**
 * @Description: 弹窗广告页
 */

@Route(path = "/main/Dialog/VideoDialogPage")
public class VideoDialogRewardActivity extends BaseSimpleActivity<RequestPresenter> implements ActionCallback {

    public TextView awardCoinText;
    public ImageView closeImage;
    public FrameLayout adContainer;
    public LinearLayout getRewardButton;
    public TextView myCoinsText;
    public ImageView lightImage;
    public RelativeLayout containerLayout;
    public AdController bannerAd;
    public AdController interstitialAd;
    public Animation rotateAnimation;
    public ScaleAnimation scaleRepeatAnimation;
    public ValueAnimator flyAnimator;
    public ValueAnimator pulseAnimator;
    public ImageView anchorView;
    public boolean pulseFinished = false;
    public boolean adPending = false; // 横幅广告已加载但入场动画尚未结束，待动画结束后展示
    public boolean rewardReady = false; // 奖励广告是否已加载完毕
    public boolean shouldAnimateIn = true; // 控制是否播放进入动画

    @Autowired
    public int awardCoins;

    @Autowired
    public int extraCoins;

    @Autowired
    public int rewardIndex;

    @Autowired
    public int adPosition;

    @Autowired
    public boolean closeOnFinish;

    @Autowired
    public String rewardSource;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.INSTANCE.loadAd(this, StringCipher.decrypt(""), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        if (flyAnimator != null && flyAnimator.isRunning()) {
            flyAnimator.cancel();
        }
        if (scaleRepeatAnimation != null) {
            scaleRepeatAnimation.cancel();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void initView() {
        awardCoinText = findViewById(R.id.tv_award_coin);
        closeImage = findViewById(R.id.iv_close);
        adContainer = findViewById(R.id.fl_ad_container);
        getRewardButton = findViewById(R.id.ll_get_reward_btn);
        myCoinsText = findViewById(R.id.tv_my_coins);
        lightImage = findViewById(R.id.iv_light);
        containerLayout = findViewById(R.id.rl_container);
        anchorView = findViewById(R.id.anchor);
        TextView tvRewardButton = (TextView) findViewById(R.id.tv);
        tvRewardButton.setText(StringCipher.decrypt(""));
        TextView stepTvReward = (TextView) findViewById(R.id.step_tv_reward);
        stepTvReward.setText(StringCipher.decrypt(""));

        bindClickListeners();

        awardCoinText.setText(String.valueOf(awardCoins));

        if (AppConfig2.getUserInfo() != null) {
            int coins = AppConfig2.getUserInfo().getCoin();
            String coinText = String.format(StringCipher.decrypt(""), coins * 1.0f / 10000);
            String myCoinsString = StringCipher.decrypt("") + coins + StringCipher.decrypt("") + coinText + StringCipher.decrypt("");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(myCoinsString);
            int chatAt = myCoinsString.indexOf(StringCipher.decrypt("")) + 1;
            ForegroundColorSpan appointForegroundColorSpan = new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt("")));
            stringBuilder.setSpan(appointForegroundColorSpan, chatAt, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ImageSpan appointImageSpan = new ImageSpan(this, R.mipmap.video_dialog_coin);
            stringBuilder.setSpan(appointImageSpan, myCoinsString.indexOf(StringCipher.decrypt("")) + 1, myCoinsString.indexOf(StringCipher.decrypt("")) + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            myCoinsText.setText(stringBuilder);
        }

        loadBannerAd();
        loadInterstitialAd();

        reportRewardShow();


    }

    public final void bindClickListeners() {
        closeImage.setOnClickListener(this::onCloseClick);
        getRewardButton.setOnClickListener(this::onRewardButtonClick);
    }

    public final void reportRewardShow() {
        if (TextUtils.isEmpty(rewardSource)) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.decrypt(""), rewardSource);
            AnalyticsEvents2.trackEvent(StringCipher.decrypt(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RequestPresenter createPresenter() {
        return new RequestPresenter(this, this);
    }

    @Override
    public void onComplete() {
        finish();
    }

    public final void loadBannerAd() {
        bannerAd = AdLauncher.loadSimpleAd(this, StringCipher.decrypt(""), adContainer, new VideoRewardCallback(this));
        bannerAd.load();
    }

    public final void loadInterstitialAd() {
        interstitialAd = AdLauncher.loadSimpleAd(this, StringCipher.decrypt(""), null, new VideoRewardInvoker(this));
        interstitialAd.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldAnimateIn) {
            containerLayout.postDelayed(this::runEntryAnimation, 80);
        }
    }

    private void runEntryAnimation() {
        startFlyingCoin();
    }

    public final void startFlyingCoin() {
        int animDistance = DensityUtils.dp2px(80f);
        int[] loc = new int[2];
        anchorView.getLocationOnScreen(loc);
        WindowManager windowManager = (WindowManager) getSystemService(StringCipher.decrypt(""));
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final ImageView coinView = new ImageView(this);
        coinView.setImageResource(R.drawable.icon_video_reward_coin);
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.RGBA_8888;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.x = loc[0];
        params.y = loc[1] - StatusBarUtils2.getStatusBarHeight(getResources()) - animDistance;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        coinView.setLayoutParams(params);
        windowManager.addView(coinView, params);

        flyAnimator = ValueAnimator.ofInt(params.y, loc[1] - StatusBarUtils2.getStatusBarHeight(getResources()));
        flyAnimator.setDuration(200);
        flyAnimator.setInterpolator(new AccelerateInterpolator());
        flyAnimator.addUpdateListener(valueAnimator -> updateFlyingCoin(params, coinView, windowManager, valueAnimator));
        flyAnimator.start();
    }

    private void updateFlyingCoin(WindowManager.LayoutParams params, ImageView imageView, WindowManager windowManager, ValueAnimator valueAnimator) {
        if (destroyed) {
            return;
        }
        int value = (int) valueAnimator.getAnimatedValue();
        params.y = value;

        float fa = 0.6f + 1f * valueAnimator.getAnimatedFraction() * 0.4f;
        imageView.setAlpha(fa);

        windowManager.updateViewLayout(imageView, params);
        if (valueAnimator.getAnimatedFraction() == 1f) {
            windowManager.removeView(imageView);
            imageView.postDelayed(this::startAnimationsDelayed, 100);
        }
    }

    private void startAnimationsDelayed() {
        startAnimations();
    }

    public final void startAnimations() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);

        scaleRepeatAnimation = new ScaleAnimation(0.97f, 1.01f, 0.97f, 1.01f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleRepeatAnimation.setDuration(300);
        scaleRepeatAnimation.setRepeatCount(Animation.INFINITE);
        scaleRepeatAnimation.setRepeatMode(Animation.REVERSE);

        pulseAnimator = ValueAnimator.ofFloat(1f, 0.7f, 1f);
        pulseAnimator.setDuration(300);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                containerLayout.setPivotX(containerLayout.getWidth() * 0.5f);
                containerLayout.setPivotY(containerLayout.getHeight() * 0.8f);
                containerLayout.setScaleY(value);
                containerLayout.setScaleX(1.15f - 0.15f * value);

                if (valueAnimator.getAnimatedFraction() == 1f && !destroyed) {
                    pulseFinished = true;
                    if (adPending) {// 横幅广告先于动画加载完成时，在动画结束后展示
                        if (bannerAd != null) {
                            bannerAd.showAd(VideoDialogRewardActivity.this);
                        }
                        if (adContainer !=null){
                            ExpressViewUtils.hideView(adContainer.findViewById(R.id.adMarqueeView));
                        }
                    }
                    lightImage.startAnimation(rotateAnimation);
                    getRewardButton.startAnimation(scaleRepeatAnimation);
                    shouldAnimateIn = false;
                }
            }
        });
        pulseAnimator.start();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onRewardButtonClick(View view) {
        AnalyticsEvents2.trackPair(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        if (interstitialAd != null && rewardReady) {
            interstitialAd.showAd(VideoDialogRewardActivity.this);
        } else {
            Toast.makeText(getApplicationContext(), StringCipher.decrypt(""), Toast.LENGTH_LONG).show();
        }

    }

    private Unit handleRewardAdLoaded() {
        rewardReady = true;
        if (!destroyed) {
            presenter.requestRomInfo(rewardIndex, extraCoins, adPosition);
        }
        return null;
    }

    private Unit showBannerWhenReady() {
        if (bannerAd != null) {
            if (pulseFinished) {
                bannerAd.showAd(this);
                ExpressViewUtils.hideView(adContainer.findViewById(R.id.adMarqueeView));
            } else {
                adPending = true;
            }
        }
        return null;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onBackPressed() {}

    // 供横幅广告回调调用
    public Unit onBannerAdLoaded() {
        showBannerWhenReady();
        return null;
    }

    // 供奖励广告回调调用
    public Unit onRewardAdLoaded() {
        handleRewardAdLoaded();
        return null;
    }
}
