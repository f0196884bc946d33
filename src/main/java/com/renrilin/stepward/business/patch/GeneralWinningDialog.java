package com.renrilin.stepward.business.patch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.bean.GeneralWinningDialogBean;
import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiang.yun.common.base.BaseActivity;
import com.xiang.yun.common.base.common.ad.XYAdPath;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.component.views.AdaptationImageView;
import com.xiang.yun.component.views.CommonRewardGiftView;
import com.xiang.yun.component.views.ticker.TickerView;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ThreadUtils;
import unnamed.AppEventBus;
import unnamed.ToastFactory;
import unnamed.ImageLoadListener;
import unnamed.NativeAdData;
import unnamed.AppBootstrap;
import unnamed.AdLoadListener;
import unnamed.ImageLoadManager;
import unnamed.AnalyticsTracker2;
import unnamed.RewardPresenterFactory;
import unnamed.StringCipher;
import unnamed.RewardCallback;
import unnamed.RewardPresenter;
import unnamed.ExpressViewUtils;
import unnamed.StatEvent;
import unnamed.ApiManager;

public class GeneralWinningDialog extends BaseActivity implements View.OnClickListener {


    public static final String LOG_TAG = StringCipher.decrypt("");

    public static final String PLACEHOLDER_IMAGE_URL = StringCipher.decrypt("");
    public static final String PLACEHOLDER_TEXT = StringCipher.decrypt("");
    public static final String EXTRA_BEAN_SERIALIZABLE = StringCipher.decrypt("");
    public static final String EXTRA_BEAN_JSON = StringCipher.decrypt("");
    public GeneralWinningDialogBean dialogBean;
    public TextView tipsText;
    public Button moreBtn;
    public TextView doubleBtn;
    public TextView rewardTipText;
    public TextView numAnimText;
    public TickerView tickerView;
    public XYAdHandler flowAdHandler;
    public LinearLayout adContainer;
    public XYAdHandler doubleAdHandler;
    public TextView countDownCloseText;
    public Timer timer;
    public int countDown = 3;
    public ImageView closeImage;
    public RewardPresenter presenter;
    public View winningAnimView;
    public Context context;
    public boolean adShowing;
    public boolean doubleAdReady;
    public boolean closeAdReady;
    public ImageView newUserImage;
    public XYAdHandler closeAdHandler;
    public RelativeLayout contentLayout;
    public CommonRewardGiftView rewardGiftView;
    public Handler handler = new Handler();
    public XYAdPath adPath;
    public XYAdHandler afterDoubleAdHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xysdk_activity_general_winning_dialog);

        doubleAdReady = false;
        closeAdReady = false;
        context = this;
        contentLayout = (RelativeLayout) findViewById(R.id.sceneadsdk_generalWinningDialogContent);
        tickerView = findViewById(R.id.sceneAdSdk_ticker_view);
        Typeface tf = Typeface.createFromAsset(getAssets(), StringCipher.decrypt(""));
        tickerView.setTypeface(tf);
        countDownCloseText = findViewById(R.id.sceneAdSdk_count_down_close);
        closeImage = findViewById(R.id.sceneAdSdk_close);
        closeImage.setOnClickListener(this);
        timer = new Timer();
        newUserImage = findViewById(R.id.sceneAdSdk_newUser);
        doubleBtn = findViewById(R.id.sceneAdSd_double_btn);
        doubleBtn.setOnClickListener(this);
        numAnimText = findViewById(R.id.sceneAdSd_num_anim);
        moreBtn = findViewById(R.id.sceneAdSd_more_btn);
        moreBtn.setOnClickListener(this);
        adContainer = findViewById(R.id.sceneAdSdk_ad_linner_layout);
        winningAnimView = findViewById(R.id.sceneadsdk_winning_dialog_anim_img);
        rewardTipText = findViewById(R.id.tv_reward_tip);
        tipsText = findViewById(R.id.tv_tips);
        AppEventBus.getInstance().register(this);
        parseIntentExtras();
        if (dialogBean == null) {
            finish();
            return;
        }
        TextView rewardUnitText = (TextView) findViewById(R.id.general_winning_unit1);
        if (dialogBean.getRewardUnit() == null) {
            rewardUnitText.setText(StringCipher.decrypt(""));
        } else {
            rewardUnitText.setText(StringCipher.decrypt(""));
        }
        if (!TextUtils.isEmpty(dialogBean.getTips())) {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(Html.fromHtml(dialogBean.getTips()));
        }
        bindDialogData();
        loadDoubleAd();
        loadFlowAd();
        loadCloseDialogAd();
        long delayMoreBtnTime = dialogBean.getDelayDisplayMoreBtnTime();
        if (delayMoreBtnTime > 0) {
            // hide the more button and reveal it once the delay has passed
            ExpressViewUtils.hideView(moreBtn);
            ThreadUtils.postDelayed(revealRunnable, delayMoreBtnTime);
        }
        presenter = RewardPresenterFactory.create();
    }

    public final void bindDialogData() {
        if (dialogBean == null) {
            finish();
            return;
        }

        applyCloseType(dialogBean.getCloseType());

        setNewUserTag(dialogBean.getNewUser());
        setShowTip(dialogBean.getShowTip());
        applyHeadImageHide(dialogBean.getHasHideHeadImage());
        loadTitleImage(dialogBean.getHasShowTitleImage());
        setMoreButton(dialogBean.getIsShowMoreBtn(), dialogBean.getMoreBtnText());
        if (dialogBean.getThirdPartyDoubleBefore() != null && dialogBean.getThirdPartyDoubleBefore() != null) {
            //设置动画初始值为0
            tickerView.setText(String.format(StringCipher.decrypt("") + dialogBean.getThirdPartyDoubleBefore().length() + StringCipher.decrypt(""), 0), false);
            tickerView.setText(dialogBean.getThirdPartyDoubleBefore());
        } else {
            String reward = String.valueOf(dialogBean.getReward());
            //设置动画初始值为0
            tickerView.setText(String.format(StringCipher.decrypt("") + reward.length() + StringCipher.decrypt(""), 0), false);
            tickerView.setText(reward);
        }


        if (!TextUtils.isEmpty(dialogBean.getRewardTip())) {
            findViewById(R.id.general_winning_unit1).setVisibility(View.GONE);
            findViewById(R.id.general_winning_unit2).setVisibility(View.VISIBLE);
            rewardTipText.setVisibility(View.VISIBLE);
            rewardTipText.setText(dialogBean.getRewardTip());
        }
        setAdContainerVisibility(dialogBean.getIsShowAd());
        setTickerLayoutVisibility(dialogBean.getReward());
        startRewardAnimation();


        if (!TextUtils.isEmpty(dialogBean.getWindowName())) {
            AnalyticsTracker2.getInstance(getApplicationContext()).reportSingleParam(dialogBean.getWindowName());
        }
    }

    public final void setShowTip(String tip) {
        TextView tipText = findViewById(R.id.sceneadsdk_show_tip);
        if (tip == null || tip.isEmpty()) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setText(tip);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    public final void parseIntentExtras() {
        try {
            Intent intent = getIntent();
            if (intent.getStringExtra(EXTRA_BEAN_JSON) != null) {
                String jsonString = intent.getStringExtra(EXTRA_BEAN_JSON);
                dialogBean = JSON.parseObject(jsonString, GeneralWinningDialogBean.class);
            } else if (intent.getSerializableExtra(EXTRA_BEAN_SERIALIZABLE) != null) {
                dialogBean = (GeneralWinningDialogBean) intent.getSerializableExtra(EXTRA_BEAN_SERIALIZABLE);
            } else {
                ToastFactory.makeText(this, StringCipher.decrypt(""), Toast.LENGTH_LONG).show();
            }

            Parcelable xyAdPath = intent.getParcelableExtra(StringCipher.decrypt(""));
            if (xyAdPath != null) {
                adPath = (XYAdPath) xyAdPath;
            } else {
                adPath = new XYAdPath();
            }
        } catch (Exception e) {
        }
    }

    public final void showDoubleButton(int isShowDoubleBtn) {
        doubleBtn.setVisibility(isShowDoubleBtn == 0 ? View.GONE : View.VISIBLE);
        doubleBtn.setText(StringCipher.decrypt(""));
        numAnimText.setVisibility(isShowDoubleBtn == 0 ? View.GONE : View.VISIBLE);
        numAnimText.setText(String.format(StringCipher.decrypt(""), dialogBean.getMultiple()));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.xysdk_double_btn_tag_anim);
        numAnimText.startAnimation(animation);
    }

    public final void setTickerLayoutVisibility(int reward) {
        if (reward == -1) {
            findViewById(R.id.sceneAdSdk_ticker_linner_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.sceneAdSdk_ticker_linner_layout).setVisibility(View.VISIBLE);
        }
    }

    public final void setNewUserTag(int isNewUser) {
        if (isNewUser == 0) {
            newUserImage.setVisibility(View.GONE);
        } else if (isNewUser == 1) {
            newUserImage.setImageResource(com.renrilin.stepward.business.R$mipmap.xysdk__general_winning_new_tag);
            newUserImage.setVisibility(View.VISIBLE);
        }
    }

    public final void applyCloseType(int closeType) {
        if (closeType == -1) {
            countDownCloseText.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
        }
        if (closeType == 0) {
            countDownCloseText.setVisibility(View.GONE);
            closeImage.setVisibility(View.VISIBLE);
        } else if (closeType == 1) {
            countDownCloseText.setVisibility(View.VISIBLE);
            closeImage.setVisibility(View.GONE);
            countDownCloseText.setText(String.format(StringCipher.decrypt(""), countDown));
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    countDown--;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (countDown <= 0) {
                                countDownCloseText.setVisibility(View.GONE);
                                closeImage.setVisibility(View.VISIBLE);
                                timer.cancel();
                            } else {
                                countDownCloseText.setText(String.format(StringCipher.decrypt(""), countDown));
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    public final void applyHeadImageHide(int hideHeadImage) {
        if (hideHeadImage == 1) {
            findViewById(R.id.bg_view).setVisibility(View.GONE);
            AdaptationImageView backgroundImage = (AdaptationImageView) findViewById(R.id.bg_view);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) backgroundImage.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            backgroundImage.setLayoutParams(layoutParams);
            findViewById(R.id.sceneadsdk_headImage).setVisibility(View.GONE);
            LinearLayout topSpaceContainer = (LinearLayout) findViewById(R.id.sceneadsdk_top_space);
            ViewGroup.MarginLayoutParams spaceParams = (ViewGroup.MarginLayoutParams) topSpaceContainer.getLayoutParams();
            spaceParams.setMargins(0, 0, 0, 0);
            topSpaceContainer.setLayoutParams(spaceParams);
        }
    }

    public final void loadDoubleAd() {
        if (dialogBean != null && dialogBean != null) {
            if (dialogBean.getIsShowDoubleBtn() == 1 && doubleAdHandler == null) {
                XYAdRequest request = new XYAdRequest(dialogBean.getPosition());
                attachAdPath(request);
                doubleAdHandler = new XYAdHandler(this, request, null, new AdLoadListener() {
                    @Override
                    public void onAdClosed() {
                        if (afterDoubleAdHandler != null) {
                            afterDoubleAdHandler.show(GeneralWinningDialog.this);
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        loadAdAfterDouble();
                    }

                    @Override
                    public void onAdShowFailed() {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                    }

                    @Override
                    public void onRewardFinish() {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        showDoubleButton(0);
                        GeneralWinningDialog.this.showLoading();
                        if (dialogBean.getRequestDoubleJsonString() != null) {
                            ApiManager.getInstance(context).sendRequest(dialogBean.getRequestDoubleJsonString());
                        } else {
                            if (presenter != null) {
                                triggerReward();
                            } else {
                                ApiManager.getInstance(context).fetchData(dialogBean.getCoinDetailId(), dialogBean.getBusinessType(), dialogBean.getCoinDetailType());

                            }
                        }
                    }

                    @Override
                    public void onVideoFinish() {

                    }

                    @Override
                    public void onAdFailed(String msg) {
                        StringCipher.decrypt("");
                        String log = StringCipher.decrypt("") + msg;

                    }

                    @Override
                    public void onAdLoaded() {
                        if (dialogBean != null) {
                            doubleAdReady = true;
                            showDoubleButton(dialogBean.getIsShowDoubleBtn());
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                    }
                });
                doubleAdHandler.load();
            }
        }
    }

    public final void loadCloseDialogAd() {
        if (dialogBean != null && dialogBean.getCloseDialogPosition() != null) {
            XYAdRequest request = new XYAdRequest(dialogBean.getCloseDialogPosition());
            attachAdPath(request);
            closeAdHandler = new XYAdHandler(this, request, null, new AdLoadListener() {
                @Override
                public void onAdClosed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    finish();
                }

                @Override
                public void onAdShowed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }

                @Override
                public void onAdShowFailed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onVideoFinish() {

                }

                @Override
                public void onAdFailed(String msg) {
                    StringCipher.decrypt("");
                    String log = StringCipher.decrypt("") + msg;
                }

                @Override
                public void onAdLoaded() {
                    closeAdReady = true;
                    adShowing = trySimulateClick();
                }

                @Override
                public void onAdClicked() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
            });
            closeAdHandler.load();
        }
    }

    public final void loadFlowAd() {
        if (dialogBean != null && dialogBean.getIsShowAd() == 1 && flowAdHandler == null) {
            NativeAdData adView = new NativeAdData();
            adView.setContainer((ViewGroup) findViewById(R.id.xmSceneAdContainer));
            XYAdRequest request = new XYAdRequest(dialogBean.getFlowPosition());
            attachAdPath(request);
            flowAdHandler = new XYAdHandler(this, request, adView, new AdLoadListener() {
                @Override
                public void onAdClosed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    setAdContainerVisibility(0);
                }

                @Override
                public void onAdShowed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }

                @Override
                public void onAdShowFailed() {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    setAdContainerVisibility(0);
                }

                @Override
                public void onStimulateSuccess() {

                }

                @Override
                public void onVideoFinish() {

                }

                @Override
                public void onAdFailed(String msg) {
                    StringCipher.decrypt("");
                    String log = StringCipher.decrypt("") + msg;
                    setAdContainerVisibility(0);
                }

                @Override
                public void onAdLoaded() {
                    if (flowAdHandler != null) {
                        flowAdHandler.show(GeneralWinningDialog.this);
                        showAdBackground();
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                    }
                }

                @Override
                public void onAdClicked() {
                    trackEvent(StringCipher.decrypt(""));
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
            });
            flowAdHandler.load();
        }
    }

    /*
     *设置跳转按钮
     */
    public final void setMoreButton(int isShow, String moreBtnText) {
        if (isShow == 1) {
            moreBtn.setText(moreBtnText == null || moreBtnText.isEmpty() ? StringCipher.decrypt("") : moreBtnText);
            moreBtn.setVisibility(View.VISIBLE);
        } else {
            moreBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBootstrap.postRequest(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (timer != null) {
            timer.cancel();
        }
        if (doubleAdHandler != null) {
            doubleAdHandler.destroy();
        }
        if (flowAdHandler != null) {
            flowAdHandler.destroy();
        }
        presenter = null;
        ThreadUtils.removeCallbacks(revealRunnable);
        AppEventBus.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.sceneAdSdk_close) {
            if (dialogBean.getCloseDialogPosition() == null || !closeAdReady) {
                finish();
            } else {
                closeAdHandler.show(this);
                contentLayout.setVisibility(View.INVISIBLE);
            }
            AppBootstrap.openWebView(this, StringCipher.decrypt(""));
            trackEvent(StringCipher.decrypt(""));
        } else if (v.getId() == R.id.sceneAdSd_more_btn) {
            if (dialogBean.getMoreBtnJumpType() == -1) {
                String moreBtnText = dialogBean.getMoreBtnText();
                AnalyticsTracker2.getInstance(this).reportUnionEvent(dialogBean.getFromTitle(), StringCipher.decrypt("") + moreBtnText, "");
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 1) {
                if (dialogBean.getCloseDialogPosition() == null || !closeAdReady || closeAdHandler == null) {
                    finish();
                } else {
                    closeAdHandler.show(this);
                    String closeAdTip = dialogBean.getCloseAdTip();
                    if (!TextUtils.isEmpty(closeAdTip)) {
                        ToastFactory.showToast(this, closeAdTip);
                    }
                }
                trackEvent(StringCipher.decrypt(""));
            } else if (dialogBean.getMoreBtnJumpType() == 0) {
                String moreBtnText = dialogBean.getMoreBtnText();
                trackEvent(StringCipher.decrypt(""));
                AnalyticsTracker2.getInstance(this).reportUnionEvent(dialogBean.getFromTitle(), StringCipher.decrypt("") + moreBtnText, "");
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 2) {
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 3) {
                if (adShowing && closeAdReady && closeAdHandler != null) {
                    showGiftAnimation();
                    contentLayout.setVisibility(View.INVISIBLE);
                } else {
                    finish();
                }
            } else if (dialogBean.getMoreBtnJumpType() == 4) {
                String moreBtnText = dialogBean.getMoreBtnText();
                AnalyticsTracker2.getInstance(this).reportUnionEvent(dialogBean.getFromTitle(), StringCipher.decrypt("") + moreBtnText, "");
                AppBootstrap.openWebView(this, StringCipher.decrypt(""));
                finish();
            }
        } else if (v.getId() == R.id.sceneAdSd_double_btn) {
            trackEvent(StringCipher.decrypt(""));
            AnalyticsTracker2.getInstance(this).reportUnionEvent(dialogBean.getFromTitle(), StringCipher.decrypt(""), "");
            if (doubleAdReady) {
                if (doubleAdHandler != null) {
                    doubleAdHandler.show(this);
                } else {
                    ToastFactory.showToast(this, StringCipher.decrypt(""));
                }

            } else {
                ToastFactory.showToast(this, StringCipher.decrypt(""));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public boolean trySimulateClick() {
        if (dialogBean.getMoreBtnJumpType() == 3 && dialogBean.getSimulateClick() != null) {
            dialogBean.getSimulateClick();
            return true;
        }
        return false;
    }

    public final void trackEvent(String eventName) {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringCipher.decrypt(""), eventName);
        map.put(StringCipher.decrypt(""), String.valueOf(dialogBean.getReward()));
        map.put(StringCipher.decrypt(""), dialogBean.getCoinFrom());
        map.put(StringCipher.decrypt(""), dialogBean.getFromTitle());
        AnalyticsTracker2.getInstance(this).reportMapEvent(StringCipher.decrypt(""), map);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(StatEvent event) {
        if (event == null) {
            return;
        }
        int totalReward;
        switch (event.getWhat()) {
            case 11:
                ((BaseActivity) context).hideLoading();
                break;
            case 12:
                ((BaseActivity) context).hideLoading();
                if (dialogBean.getThirdParthDoubleAfter() != null) {
                    tickerView.setText(dialogBean.getThirdParthDoubleAfter());
                } else {
                    int multiple = Integer.parseInt(dialogBean.getMultiple());
                    totalReward = dialogBean.getReward() * multiple;
                    tickerView.setText(String.valueOf(totalReward));
                }

                break;
            default:
        }
    }


    public final void triggerReward() {
        presenter.requestReward(new RewardCallback() {

        });
    }

    public final void startRewardAnimation() {
        if (winningAnimView != null) {
            TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 1f);
            translate.setDuration(1200);
            translate.setFillAfter(true);
            winningAnimView.startAnimation(translate);
        }
    }

    public final void loadTitleImage(String imageUrl) {
        final ImageView titleImageView = findViewById(R.id.sceneadsdk_title_image);
        if (imageUrl == null) {
            titleImageView.setVisibility(View.GONE);
            return;
        }
        if (imageUrl.equals(PLACEHOLDER_IMAGE_URL)) {
            titleImageView.setVisibility(View.VISIBLE);
        } else {
            titleImageView.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().loadImage(imageUrl, new ImageLoadListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (titleImageView != null) {
                        titleImageView.setImageBitmap(loadedImage);
                    }
                }
            });
        }
    }

    public final void showGiftAnimation() {
        if (rewardGiftView == null) {
            rewardGiftView = new CommonRewardGiftView(this);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            decorView.addView(rewardGiftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        rewardGiftView.openGiftAnimation(() -> showCloseAd());
    }

    private void showCloseAd() {
        if (closeAdHandler != null) {
            closeAdHandler.show(this);
        }
    }

    public void showAdBackground() {
        View view = findViewById(R.id.sceneAdSd_ad_bg);
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.xysdk_ad_bg_anim);
        view.startAnimation(animation);
    }

    public Runnable revealRunnable = new Runnable() {

        @Override
        public void run() {
            revealMoreButton();
        }
    };

    private void revealMoreButton() {
        ExpressViewUtils.showView(moreBtn);
    }

    public final void setAdContainerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adContainer.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
            }
        });

    }


    public final void loadAdAfterDouble() {
        if (dialogBean != null && !TextUtils.isEmpty(dialogBean.getAdPositionAfterDouble())) {
            XYAdRequest request = new XYAdRequest(dialogBean.getAdPositionAfterDouble());
            attachAdPath(request);
            afterDoubleAdHandler = new XYAdHandler(this, request);
            afterDoubleAdHandler.load();
        }
    }

    public final void attachAdPath(XYAdRequest request) {
        request.setAdPath(adPath);
    }

}
