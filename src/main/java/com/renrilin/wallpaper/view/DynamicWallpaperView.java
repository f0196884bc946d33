package com.renrilin.wallpaper.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewDynamicWallpaperBinding;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActionItem;
import unnamed.FavoriteCallback;
import unnamed.FavoriteManager;
import unnamed.ImageLoader;
import unnamed.WallpaperItem;
import unnamed.WallpaperManager;

public class DynamicWallpaperView extends ConstraintLayout implements WallpaperItem {

    public ViewDynamicWallpaperBinding binding;

    public int position;

    public WallPaperSourceBean.RecordsBean data;

    public VideoPlayView videoPlayView;

    public DynamicWallpaperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View root = ViewGroup.inflate(context, R.layout.view_dynamic_wallpaper, this);
        binding = ViewDynamicWallpaperBinding.bind(root);

        binding.controlView.setOnClickListener(this::onCloseClick);
    }


    @Override
    public int getWallpaperType() {
        return 1;
    }

    @Override
    public void bind(WallPaperSourceBean.RecordsBean data, int position) {
        this.data = data;
        this.position = position;
        binding.coverImage.setVisibility(View.VISIBLE);
        ImageLoader.with(getContext())
                .load(data.getSourceUrlSmall())
                .into(binding.coverImage);
        reset();
        onStatusChanged(position);
    }

    public final void reset() {

    }

    public void onStatusChanged(int position) {
        if (position == 2) {
            binding.controlView.revealTexture();
        }
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public void showPreview() {
        if (getContext() == null) {
            return;
        }
        binding.coverImage.setVisibility(View.VISIBLE);
        ImageLoader.with(getContext())
                .load(data.getSourceUrlSmall())
                .into(binding.coverImage);
        binding.controlView.refreshVideo();
    }

    @Override
    public void toggleFavorite(boolean isFavorite) {
        FavoriteManager.getInstance().setFavorite(data, isFavorite, new FavoriteCallback(this));
    }

    @Override
    public void bindOptions(ActionItem action, boolean needAd, int actionType) {
        if (getContext() == null) {
            return;
        }
        binding.layoutWallpaperMode.controlPanel.setVisibility(VISIBLE);
        binding.layoutWallpaperMode.primaryOption.setOnClickListener(v -> onPrimaryClick(actionType, action, needAd, v));
        binding.layoutWallpaperMode.secondaryOption.setOnClickListener(v -> onSecondaryClick(actionType, action, needAd, v));
    }

    @Override
    public void applyWallpaper(ActionItem action, boolean needAd) {
        WallpaperManager.getInstance().apply(data, action, needAd, WallpaperManager.defaultApplyType);
    }

    @SensorsDataInstrumented
    private void onSecondaryClick(int actionType, ActionItem action, boolean needAd, View v) {
        WallpaperManager.getInstance().setWallpaper((Activity) getContext(), data, false, actionType, action, needAd, 1);
        binding.layoutWallpaperMode.controlPanel.setVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrimaryClick(int actionType, ActionItem action, boolean needAd, View v) {
        WallpaperManager.getInstance().setWallpaper((Activity) getContext(), data, true, actionType, action, needAd, 1);
        binding.layoutWallpaperMode.controlPanel.setVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        if (binding.layoutWallpaperMode.controlPanel.getVisibility() == VISIBLE) {
            binding.layoutWallpaperMode.controlPanel.setVisibility(GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
