package com.renrilin.wallpaper.realpage.details.view.real;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.WidgetControlViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import unnamed.CloseEvent;
import unnamed.ThreadUtils;
import unnamed.ViewTracker;

public class LazyControlView extends ConstraintLayout {
    public WidgetControlViewBinding binding;

    public ImageView favoriteIcon, downloadIcon, setWallpaperIcon;
    public TextView favoriteText, downloadText, setWallpaperText;

    public LazyControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public LazyControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LazyControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        View rootView = View.inflate(getContext(), R.layout.widget_control_view, this);

        // Inflate the settings buttons layout directly here
        View settingsButtonsView = View.inflate(getContext(), R.layout.layout_setting_buttons_real, null);

        binding = WidgetControlViewBinding.bind(rootView);

        // Add the settings buttons view to the container
        binding.flControlBtn.addView(settingsButtonsView);

        // 初始化所有的 view 引用
        favoriteIcon = settingsButtonsView.findViewById(R.id.iv_favorite);
        downloadIcon = settingsButtonsView.findViewById(R.id.iv_download);
        setWallpaperIcon = settingsButtonsView.findViewById(R.id.iv_set_wallpaper);
        favoriteText = settingsButtonsView.findViewById(R.id.tv_favorite);
        downloadText = settingsButtonsView.findViewById(R.id.tv_download);
        setWallpaperText = settingsButtonsView.findViewById(R.id.tv_set_wallpaper);

        binding.ivBack.setOnClickListener(v -> {
            EventBus.getDefault().post(new CloseEvent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        downloadIcon.setOnClickListener(v -> {
            onDownloadClick(v);
        });

        setWallpaperIcon.setOnClickListener(v -> {
            onSetWallpaperClick(v);
        });

        // Add click listener for showing/hiding buttons
        binding.clickView.setOnClickListener(v -> {
            onToggleDetailsClick(v);
        });
    }

    /**
     * 显示主控制界面
     */
    public void showMainControls() {
        if (binding.viewPreview.getVisibility() == VISIBLE) {
            binding.viewPreview.setVisibility(GONE);
            binding.flControlBtn.setVisibility(VISIBLE);
            binding.ivBack.setVisibility(VISIBLE);
            binding.viewMaskTop.setVisibility(VISIBLE);
        }
    }

    public void hideAllControls() {
        favoriteIcon.setVisibility(GONE);
        favoriteText.setVisibility(GONE);
        downloadIcon.setVisibility(GONE);
        downloadText.setVisibility(GONE);
    }

    private void playFavoriteAnimation(boolean isLike) {
        if (isLike) {
            LottieAnimationView lottieView = binding.flControlBtn.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(VISIBLE);
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        lottieView.setVisibility(GONE);
                    }
                });
                lottieView.playAnimation();
            }
        }
        favoriteIcon.setSelected(isLike);
    }

    private void setFavoriteIconSelected(boolean isFavorite) {
        favoriteIcon.setSelected(isFavorite);
    }

    public void setFavorite(boolean isLike) {
        ThreadUtils.runOnMain(() -> playFavoriteAnimation(isLike));
    }

    public void setFavoriteView(boolean isFavorite) {
        ThreadUtils.runOnMain(() -> setFavoriteIconSelected(isFavorite));
    }

    @SensorsDataInstrumented
    private void onSetWallpaperClick(View view) {
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ViewTracker.trackAction(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ViewTracker.trackDownload();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onToggleDetailsClick(View view) {
        if (binding.viewPreview.getVisibility() != VISIBLE) {
            // 用户从默认状态(0)切换到展开状态(1)
            ViewTracker.trackDetailsToggle(1);

            binding.viewPreview.setVisibility(VISIBLE);
            binding.flControlBtn.setVisibility(GONE);
            binding.ivBack.setVisibility(GONE);
            binding.viewMaskTop.setVisibility(GONE);
        } else {
            // 用户从展开状态(1)切换回默认状态(0)
            ViewTracker.trackDetailsToggle(0);

            binding.viewPreview.setVisibility(GONE);
            binding.flControlBtn.setVisibility(VISIBLE);
            binding.ivBack.setVisibility(VISIBLE);
            binding.viewMaskTop.setVisibility(VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
