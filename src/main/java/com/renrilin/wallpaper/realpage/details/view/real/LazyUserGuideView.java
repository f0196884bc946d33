package com.renrilin.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewUserGuideRealBinding;
import com.renrilin.wallpaper.utils.MMVK;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEvents;
import unnamed.AnalyticsTracker;
import unnamed.StringCipher;
import unnamed.ThreadUtils;
import unnamed.ViewTracker;

public class LazyUserGuideView extends ConstraintLayout {
    public ViewUserGuideRealBinding binding;

    public static int currentStep;
    public int displayDuration = 4000; // 每个提示显示时长4秒
    public int hideDelay = 2000; // 隐藏后等待2秒再进入下一步
    public Runnable pendingAction;
    public boolean touched = false;

    public interface OnStepChangeListener {
        void onStepChanged(int currentStep);
    }
    public OnStepChangeListener stepListener;
    public final Runnable step2Task = this::showStep2;

    public final Runnable step3Task = this::showStep3;

    public final Runnable step4Task = this::showStep4;

    public LazyUserGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LazyUserGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LazyUserGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SensorsDataInstrumented
    private void onGuideClick(View view) {
        touched = true;
        if (currentStep == 4) {
            currentStep++;
            if (stepListener != null) {
                stepListener.onStepChanged(-1);
            }
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            binding.showView.setOnClickListener(null);
            ViewTracker.trackView(4);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), true);
        } else if (currentStep < 4) {
            showStep(currentStep + 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showStep2() {
        showStep(2);
    }

    private void showStep3() {
        showStep(3);
    }

    private void showStep4() {
        showStep(4);
    }

    public final void hideAll() {
        ThreadUtils.cancel(pendingAction);
        ThreadUtils.cancel(step2Task);
        ThreadUtils.cancel(step3Task);
        ThreadUtils.cancel(step4Task);

        // 隐藏并移除所有可能引用到该 View 的任务

        setVisibility(INVISIBLE);
        binding.showView.setVisibility(INVISIBLE);
    }

    public final void showStep(int step) {
        currentStep = step;
        hideAll();

        if (step == 1) {
            binding.viewGuide1.setVisibility(View.VISIBLE);
            binding.viewGuide2.setVisibility(View.GONE);
            binding.viewGuide3.setVisibility(View.GONE);
            binding.viewGuide4.setVisibility(View.GONE);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            AnalyticsTracker.trackToggleEvent(StringCipher.decrypt(""), true);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
            ThreadUtils.postDelayed(wrapAutoHide(step2Task), displayDuration);
        } else if (step == 2) {
            binding.viewGuide1.setVisibility(View.GONE);
            binding.viewGuide2.setVisibility(View.VISIBLE);
            binding.viewGuide3.setVisibility(View.GONE);
            binding.viewGuide4.setVisibility(View.GONE);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
            // 自动推进时从第2步直接进入第4步
            ThreadUtils.postDelayed(wrapAutoHide(step4Task), displayDuration);
        } else if (step == 3) {
            binding.viewGuide1.setVisibility(View.GONE);
            binding.viewGuide2.setVisibility(View.GONE);
            binding.viewGuide3.setVisibility(View.VISIBLE);
            binding.viewGuide4.setVisibility(View.GONE);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
            ThreadUtils.postDelayed(wrapAutoHide(step4Task),displayDuration);
        } else if (step == 4) {
            if (MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
                return;
            }
            binding.viewGuide1.setVisibility(View.GONE);
            binding.viewGuide2.setVisibility(View.GONE);
            binding.viewGuide3.setVisibility(View.GONE);
            binding.viewGuide4.setVisibility(View.VISIBLE);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
        }
        setVisibility(View.VISIBLE);
        binding.showView.setVisibility(View.VISIBLE);
        touched = false;
        if (currentStep <= 4) {
            stepListener.onStepChanged(step);
        }
    }

    public final void initView(Context context) {
        View view = ViewGroup.inflate(context, R.layout.view_user_guide_real, this);
        binding = ViewUserGuideRealBinding.bind(view);
        binding.showView.setOnClickListener(LazyUserGuideView.this::onGuideClick);
    }

    public final Runnable wrapAutoHide(Runnable task) {
        pendingAction = new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
                if (touched) {
                    ThreadUtils.post(task);
                } else {
                    ThreadUtils.postDelayed(task, hideDelay);
                }
            }
        };
        return pendingAction;
    }
}
