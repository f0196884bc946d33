package com.renrilin.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.ViewUserGuideBinding;
import com.renrilin.wallpaper.utils.MMVK;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEvents;
import unnamed.AnalyticsTracker;
import unnamed.StringCipher;
import unnamed.ThreadUtils;
import unnamed.ViewTracker;

public class UserGuideView extends ConstraintLayout {
    public ViewUserGuideBinding binding;

    public static int currentStep;

    public interface OnGuideFinishListener {
        void onFinished();
    }

    public OnGuideFinishListener listener;
    public final Runnable fadeOutTask = this::fadeOut;

    public final Runnable fadeOutAndHideTask = this::hideWithIndicator;

    public final Runnable noopTask =()->{};
    public final Runnable showFinalTask = this::showFinalStep;

    private final Runnable showStep2Task = this::showStep2;

    private final Runnable hideGuideTask = this::hideGuide;

    public final Runnable hideTask = this::hideIndicatorsAndFade;

    public UserGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UserGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SensorsDataInstrumented
    private void onGuideClick(View view) {
        if (binding.getRoot().getVisibility() == View.INVISIBLE) {

            binding.getRoot().setVisibility(View.GONE);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void fadeOut() {
        setVisibility(INVISIBLE);
        ThreadUtils.postDelayed(this::hideGuide, 2000);
    }

    private void hideWithIndicator() {
        setVisibility(INVISIBLE);
        binding.guide1.setVisibility(View.GONE);

        ThreadUtils.postDelayed(showStep2Task, 2000);

    }

    private void showFinalStep() {
        if (MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
            return;
        }
        if (!MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
            currentStep = 3;
            setVisibility(View.VISIBLE);
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            if (listener != null) {
                listener.onFinished();
            }
            binding.guide3.setVisibility(View.VISIBLE);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    binding.guide3.setVisibility(View.GONE);
                    setVisibility(View.GONE);
                    ViewTracker.trackView(4);
                    AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ThreadUtils.postDelayed(noopTask, 4000);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);

        }
    }

    private void hideIndicatorsAndFade() {
        setVisibility(INVISIBLE);
        binding.guide2.setVisibility(View.GONE);
        binding.restore.setVisibility(View.GONE);
        ThreadUtils.postDelayed(this::hideGuide, 2000);
    }

    public void startGuide(boolean show, OnGuideFinishListener listener) {
        this.listener = listener;
        if (!show) {
            setVisibility(GONE);

            ThreadUtils.cancel(fadeOutAndHideTask);
            ThreadUtils.cancel(fadeOutTask);
            ThreadUtils.cancel(hideTask);
            ThreadUtils.cancel(noopTask);
            ThreadUtils.cancel(showFinalTask);
            ThreadUtils.cancel(showStep2Task);
            ThreadUtils.cancel(hideGuideTask);
        } else {
            if (!MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
                showStep1();
            }
        }
    }

    public void showStep1() {
        if (MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), false);
            showStep2();
        } else {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            AnalyticsTracker.trackToggleEvent(StringCipher.decrypt(""), true);
            startGuide(false, listener);
            currentStep = 1;
            setVisibility(VISIBLE);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            binding.guide1.setVisibility(View.VISIBLE);
            ThreadUtils.postDelayed(fadeOutAndHideTask, 4000);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
        }
    }

    public void showStep2() {
        if (MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            ThreadUtils.post(showFinalTask);
        } else {
            currentStep = 2;
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), true);
            if (MMVK.INSTANCE.getBoolean(StringCipher.decrypt(""))){
                return;
            }
            startGuide(false, listener);
            setVisibility(VISIBLE);

            binding.guide2.setVisibility(View.VISIBLE);
            binding.preview.setVisibility(View.VISIBLE);

            binding.restore.setVisibility(View.GONE);
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            ThreadUtils.postDelayed(hideGuideTask, 4000);
            AnalyticsEvents.trackBooleanEvent(StringCipher.decrypt(""), false);
        }
    }

    public final void initView(Context context) {
        View view = ViewGroup.inflate(context, R.layout.view_user_guide, this);
        binding = ViewUserGuideBinding.bind(view);
        binding.getRoot().setOnClickListener(UserGuideView.this::onGuideClick);
    }

    public void hideGuide() {
        setVisibility(GONE);
        binding.guide2.setVisibility(View.GONE);
        ThreadUtils.postDelayed(showFinalTask, 2000);
    }
}
