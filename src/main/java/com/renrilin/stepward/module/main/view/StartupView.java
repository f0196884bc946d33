package com.renrilin.stepward.module.main.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.renrilin.stepward.R;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoadListener;
import unnamed.AdStatsRecorder;
import unnamed.AnalyticsTracker;
import unnamed.AppBootstrap;
import unnamed.AppConfig3;
import unnamed.NativeAdData;
import unnamed.PolicyHelper;
import unnamed.StringCipher;
import unnamed.ThreadHelper;

public class StartupView extends RelativeLayout {
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int NO_INIT = -1; // 未初始化
        int LOADING = 0; // 加载中
        int LOADED = 1; // 加载完毕
        int SHOWING = 2; // 显示中
        int LOAD_FAILED = 3; // 加载失败
        int SHOW_FAIL = 4; // 广告显示失败
        int VIDEO_FINISHED = 5; // 视频播放完毕
        int CLOSE = 6; // 关闭
    }

    private ProgressBar progressBar;

    public FrameLayout adContainer;

    @State
    private volatile int adState = State.NO_INIT;

    private volatile boolean showWhenReady = false;

    private long requestStartTime;

    private FinishCallback finishCallback;

    /**
     * 是否是自动启动
     */
    private boolean launch4Auto = false;

    public XYAdHandler adHandler;

    private String adPosition = StringCipher.decrypt("");

    private void updateProgress(ValueAnimator animator) {
        if (progressBar != null) {
            int value = (int) animator.getAnimatedValue();
            progressBar.setProgress(value);
        }
    }

    private void fillProgress() {
        if (progressBar != null) {
            progressBar.setProgress(10000);
        }
    }

    private void startProgressAnimation() {
        progressBar = findViewById(R.id.pb_loading);
        ValueAnimator animator = ValueAnimator.ofInt(500, 10000);
        animator.setDuration(15 * 1000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(StartupView.this::updateProgress);
        animator.start();
    }

    private void initViews() {
        setClickable(true);
        adContainer = findViewById(R.id.ad_container);
        startProgressAnimation();
    }

    private void notifyFinish() {
        fillProgress();
        ThreadHelper.removeFromMain(timeoutTask);
        StringCipher.decrypt("");
        cancelAd();
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }

    private void logAdPrice() {
        if (adHandler != null && adHandler.getAdInfo() != null) {
            AppBootstrap.report(6, String.valueOf(adHandler.getAdInfo().getEcpm()));
        }
    }

    // 加载超时后按加载失败处理
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            loadAdConfig();
        }
    };

    private AdLoadListener adLoadListener = new AdLoadListener() {

        @Override
        public void onVideoFinish() {
            StringCipher.decrypt("");
            adState = State.VIDEO_FINISHED;
            notifyFinish();
        }

        @Override
        public void onAdShowed() {
            AnalyticsTracker.trackTimedEvent(
                    StringCipher.decrypt(""), StringCipher.decrypt(""));
            adState = State.SHOWING;
            AdStatsRecorder.recordShow();
            if (launch4Auto) {
                AnalyticsTracker.trackPageEvent(StringCipher.decrypt(""));
            }
        }

        @Override
        public void onAdShowFailed() {
            StringCipher.decrypt("");
            adState = State.SHOW_FAIL;

            notifyFinish();
        }

        @Override
        public void onAdLoaded() {
            AnalyticsTracker.trackTimedEvent(
                    StringCipher.decrypt(""), StringCipher.decrypt(""));
            AppBootstrap.startSync();
            adState = State.LOADED;
            ThreadHelper.removeFromMain(timeoutTask);
            long costMs = System.currentTimeMillis() - requestStartTime;
            String msg = StringCipher.decrypt("") + costMs + StringCipher.decrypt("") + showWhenReady;

            if (showWhenReady && adHandler != null && (!adHandler.isDestroyed())) {
                adHandler.show((Activity) getContext());
                fillProgress();
            }
            else if (showWhenReady) {
                notifyFinish();
            }
            StartupView.this.logAdPrice();
        }

        @Override
        public void onAdFailed(String message) {
            AppBootstrap.startSync();
            AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), message);
            String msg = StringCipher.decrypt("") + String.format(StringCipher.decrypt(""), message);
            adState = State.LOAD_FAILED;
            if (showWhenReady) {
                notifyFinish();
            }
        }

        @Override
        public void onAdClosed() {
            StringCipher.decrypt("");
            adState = State.CLOSE;

            notifyFinish();
        }
    };

    public void showAdIfReady() {
        if (adState == State.LOADED) {
            fillProgress();
            adHandler.show((Activity) getContext());
        }
        else if (adState == State.LOADING) {
            showWhenReady = true;
        }
        else {
            notifyFinish();
        }
    }

    public void showAdWhenReady() {
        showWhenReady = true;
        loadAd();
    }

    private void loadAdConfig() {
        AppBootstrap.startSync();
        AnalyticsTracker.trackTimedEvent(
                StringCipher.decrypt(""), StringCipher.decrypt(""));
        JSONObject reportObj = new JSONObject();
        try {
            reportObj.put(StringCipher.decrypt(""), 15 * 1000);
            PolicyHelper.track3(StringCipher.decrypt(""), reportObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancelAd();
        adState = State.LOAD_FAILED;
        if (showWhenReady) {
            notifyFinish();
        }
    }

    public void loadAd() {
        if (AppConfig3.isAdDisabled() || AppConfig3.isAdSkipped()) {
            notifyFinish();
            return;
        }
        StringCipher.decrypt("");
        requestStartTime = System.currentTimeMillis();
        if (adState == State.NO_INIT && null == adHandler) {
            NativeAdData data = new NativeAdData();
            data.setAdContainer(adContainer);
            adHandler = new XYAdHandler(getContext(), new XYAdRequest(adPosition), data, adLoadListener);
            adHandler.load();
            adState = State.LOADING;
            StringCipher.decrypt("");
            ThreadHelper.postMainDelayed(timeoutTask, 15 * 1000l);
        }
    }

    private void cancelAd() {
        if (adHandler != null && !adHandler.isDestroyed()) {
            adHandler.destroy();
        }
    }

    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_startup, this, true);
        initViews();
    }

    public void setAdPosition(String position) {
        adPosition = position;
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void setLaunch4Auto(boolean launch4Auto) {
        this.launch4Auto = launch4Auto;
    }

    public StartupView(Context context) {
        super(context);
        inflateLayout();
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public StartupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * 闪屏广告的结束回调
     */
    public interface FinishCallback {
        void onFinish();
    }
}
