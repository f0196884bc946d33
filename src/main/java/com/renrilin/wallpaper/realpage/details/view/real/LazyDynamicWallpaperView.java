package com.renrilin.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewDynamicWallpaperLazyBinding;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;

import unnamed.ActionItem;
import unnamed.FavoriteManager;
import com.bumptech.glide.Glide;
import unnamed.SelectCallback;
import unnamed.StringCipher;
import unnamed.ToastUtils2;
import unnamed.WallPaperCache;
import unnamed.WallpaperItem;
import unnamed.WallpaperManager2;
import unnamed.WallpaperSetDialogs;
import unnamed.WallpaperViewWrapper;

public class LazyDynamicWallpaperView extends ConstraintLayout implements WallpaperItem {
    public ViewDynamicWallpaperLazyBinding binding;
    public int playingPosition;
    public VideoPlayView videoPlayView;
    public WallPaperSourceBean.RecordsBean wallpaperData;
    public int position;

    public LazyDynamicWallpaperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = View.inflate(context, R.layout.view_dynamic_wallpaper_lazy, this);
        binding = ViewDynamicWallpaperLazyBinding.bind(rootView);
    }

    @Override
    public int getWallpaperType() {
        return 1; // 1 代表动态壁纸
    }

    @Override
    public void setWallpaper(ActionItem actionItem, boolean isCharge) {
        WallpaperManager2.getInstance().checkPermissionAndApply(wallpaperData, actionItem, isCharge, WallpaperManager2.MODE_VIDEO);
    }

    @Override
    public void showSetWallpaperDialog(ActionItem actionItem, boolean isCharge, int sourceId) {
        if (getContext() == null) return;
        WallpaperSetDialogs.show(getContext(), this, 1, sourceId, new SelectCallback() {
            @Override
            public void onStateChanged(int screen, boolean applyAllPage) {
                WallPaperCache.setPageIndex(screen);
                int flag = -1;
                if (screen == 1) {
                    flag = 1;
                } else if (screen == 2) {
                    flag = 2;
                } else if (screen == 3) {
                    flag = 3;
                }
                WallpaperManager2.getInstance().setWallpaperFromActivity((Activity) getContext(), getData(), true, sourceId, actionItem, isCharge, flag);
            }
        });
    }

    @Override
    public void showControls() {
        if (getContext() == null) return;
        binding.coverImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(wallpaperData.getSourceUrlSmall()).into(binding.coverImage);
        binding.controlView.showMainControls();
    }

    public void onStateChanged(int currentPosition) {
        if (currentPosition == 2) {
            binding.controlView.hideAllControls();
        }
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return wallpaperData;
    }

    @Override
    public void toggleFavorite(boolean isFavorite) {
        // 调用 FavoriteManager 进行数据更新
        FavoriteManager.getInstance().updateFavorite(wallpaperData, isFavorite, new WallpaperViewWrapper(this));
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean wallpaperData, int position) {
        this.wallpaperData = wallpaperData;
        this.position = position;
        binding.coverImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(wallpaperData.getSourceUrlSmall()).into(binding.coverImage);
        onStateChanged(position);
    }

    public void attachVideoView(VideoPlayView videoPlayView, int position) {
        this.playingPosition = position;
        this.videoPlayView = videoPlayView;
        binding.loadingView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onError(int i, String s) {
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + i;
                ToastUtils2.showWarning(s + StringCipher.decrypt("") + i);
                binding.loadingView.setVisibility(GONE);
            }

            @Override
            public void onInfoUpdate(int position) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (position == readPosition(LazyDynamicWallpaperView.this)) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onStateUpdate(int position) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (position == readPosition(LazyDynamicWallpaperView.this)) {
                    binding.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onRenderStart(int position) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (position == readPosition(LazyDynamicWallpaperView.this)) {
                    binding.coverImage.setVisibility(GONE);
                }
            }

            @Override
            public void onBufferingStart(int position) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                if (position == readPosition(LazyDynamicWallpaperView.this)) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int position) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + position
                        + StringCipher.decrypt("")
                        + readPosition(LazyDynamicWallpaperView.this);
                if (position == readPosition(LazyDynamicWallpaperView.this)) {
                    binding.coverImage.setVisibility(GONE);
                    binding.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onPrepared() {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        });
        binding.videoParent.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(() -> videoPlayView.onPlayClicked());
    }

    public static WallPaperSourceBean.RecordsBean readData(LazyDynamicWallpaperView view) {
        return view.wallpaperData;
    }

    public static ViewDynamicWallpaperLazyBinding readBinding(LazyDynamicWallpaperView view) {
        return view.binding;
    }

    public static int readPosition(LazyDynamicWallpaperView view) {
        return view.playingPosition;
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    public void playVideo(int currentItem, boolean isCurrentWallPaper) {
        videoPlayView.loadRecord(getData(), currentItem, isCurrentWallPaper);
    }

    public void pauseVideo() {
        if (videoPlayView != null) {
            videoPlayView.pausePlayback();
        }
    }

    public void resumeVideo() {
        if (videoPlayView != null) {
            videoPlayView.resumePlayback();
        }
    }
}
