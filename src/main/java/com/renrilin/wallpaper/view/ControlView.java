package com.renrilin.wallpaper.view;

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
import androidx.fragment.app.FragmentActivity;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.WidgetControlViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.PermissionUtils3;
import unnamed.StringCipher;
import unnamed.ThreadUtils;
import unnamed.ToastFactory;
import unnamed.ViewTracker;

public class ControlView extends ConstraintLayout {
    public WidgetControlViewBinding binding;

    public ImageView ivFavorite;
    public ImageView ivDownload;
    public ImageView ivSetWallpaper;

    public TextView tvFavorite;
    public TextView tvDownload;
    public TextView tvSetWallpaper;

    public ControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        View v = inflate(getContext(), R.layout.widget_control_view, this);
        View flView = inflate(getContext(), R.layout.layout_setting_buttons, null);
        binding = WidgetControlViewBinding.bind(v);
        binding.flControlBtn.addView(flView);
        binding.viewPreview.setVisibility(GONE);

        ivFavorite = flView.findViewById(R.id.iv_favorite);
        ivDownload = flView.findViewById(R.id.iv_download);
        ivSetWallpaper = flView.findViewById(R.id.iv_set_wallpaper);

        tvFavorite = flView.findViewById(R.id.tv_favorite);
        tvDownload = flView.findViewById(R.id.tv_download);
        tvSetWallpaper = flView.findViewById(R.id.tv_set_wallpaper);

        binding.ivBack.setOnClickListener(v1 -> {
            ViewTracker.postStartEvent();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        ivFavorite.setOnClickListener(v1 -> {
            // 触发 收藏 事件
            ViewTracker.postStopEvent();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });

        ivDownload.setOnClickListener(this::onDownloadClick);

        ivSetWallpaper.setOnClickListener(v1 -> {
            ViewTracker.postSeekEvent(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (PermissionUtils3.hasPermission(getContext(), StringCipher.decrypt(""))) {
            ViewTracker.postResetEvent();
        } else {
            PermissionUtils3.createPermissionRequester((FragmentActivity) getContext())
                    .permission(StringCipher.decrypt(""))
                    .request((permissionsGranted, permissions, deniedPermissions) ->
                            onPermissionResult(permissionsGranted, permissions, deniedPermissions));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPermissionResult(boolean permissionsGranted, List permissions, List deniedPermissions) {
        if (permissionsGranted) {
            ViewTracker.postResetEvent();
        } else {
            ToastFactory.showToast(getContext(), StringCipher.decrypt(""));
        }
    }

    public void hideActionButtons() {
        ivFavorite.setVisibility(GONE);
        tvFavorite.setVisibility(GONE);

        ivDownload.setVisibility(GONE);
        tvDownload.setVisibility(GONE);
    }

    public void setFavorite(boolean isFavorite) {
        ThreadUtils.runOnUiThread(() -> playFavoriteAnimation(isFavorite));
    }

    private void playFavoriteAnimation(boolean isFavorite) {
        if (isFavorite) {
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

        ivFavorite.setSelected(isFavorite);
    }

    public void setFavoriteView(boolean isFavorite) {
        ThreadUtils.runOnUiThread(() -> updateFavoriteIcon(isFavorite));
    }

    private void updateFavoriteIcon(boolean isFavorite) {
        ivFavorite.setSelected(isFavorite);
    }

    public void resetState() {
    }

    public void setUserGuide(boolean isGuide) {

    }
}
