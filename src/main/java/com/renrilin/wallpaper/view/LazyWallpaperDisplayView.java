package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.databinding.ViewDisplayWallpaperBinding;
import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;

import com.bumptech.glide.Glide;
import unnamed.StringCipher;
import unnamed.ToastUtils2;

public class LazyWallpaperDisplayView extends ConstraintLayout {

    public ViewDisplayWallpaperBinding binding;

    public VideoPlayView videoPlayView;

    public int position;

    public WallPaperSourceBean.RecordsBean data;

    public LazyWallpaperDisplayView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public LazyWallpaperDisplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public LazyWallpaperDisplayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        View root = ViewGroup.inflate(context, R.layout.view_display_wallpaper, this);
        binding = ViewDisplayWallpaperBinding.bind(root);
    }

    public void bindData(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
        if (getWallpaperType() == 1) {
            binding.container.setVisibility(View.VISIBLE);
            binding.staticImage.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.VISIBLE);

            Glide.with(getContext())
                    .load(data.getSourceUrlSmall())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.coverImage);
        } else {
            binding.staticImage.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);

            Glide.with(getContext())
                    .load(data.getSourceUrl())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.staticImage);
        }
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    public int getWallpaperType() {
        return data.getType();
    }

    public void refreshVideo() {
        if (getContext() == null) {
            return;
        }
        if (getWallpaperType() != 1) {
            return;
        }
        binding.coverImage.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(data.getSourceUrlSmall())
                .into(binding.coverImage);
        pauseVideo();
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

    public void prepareVideo(int position, boolean enablePreload) {
        videoPlayView.loadRecord(getData(), position, enablePreload);
    }

    public void bindVideo(VideoPlayView videoPlayView, int position) {
        this.position = position;
        this.videoPlayView = videoPlayView;
        binding.loadingView.setVisibility(View.VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onPrepared() {
                StringCipher.decode("");
                StringCipher.decode("");
            }

            @Override
            public void onRenderStart(int playPosition) {
                StringCipher.decode("");
                StringCipher.decode("");
                if (playPosition == LazyWallpaperDisplayView.this.position) {
                    binding.coverImage.setVisibility(GONE);
                }
            }

            @Override
            public void onStateUpdate(int playPosition) {
                StringCipher.decode("");
                StringCipher.decode("");
                if (playPosition == LazyWallpaperDisplayView.this.position) {
                    binding.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onError(int playPosition, String errorMessage) {
                StringCipher.decode("");
                String msg = StringCipher.decode("") + playPosition;
                ToastUtils2.showWarning(errorMessage + StringCipher.decode("") + playPosition);
                binding.loadingView.setVisibility(GONE);
            }

            @Override
            public void onInfoUpdate(int playPosition) {
                StringCipher.decode("");
                StringCipher.decode("");
                if (playPosition == LazyWallpaperDisplayView.this.position) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingStart(int playPosition) {
                StringCipher.decode("");
                StringCipher.decode("");
                if (playPosition == LazyWallpaperDisplayView.this.position) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int playPosition) {
                StringCipher.decode("");
                StringCipher.decode("");
                StringCipher.decode("");
                String msg = StringCipher.decode("") + playPosition
                        + StringCipher.decode("")
                        + LazyWallpaperDisplayView.this.position;
                if (playPosition == LazyWallpaperDisplayView.this.position) {
                    binding.coverImage.setVisibility(GONE);
                    binding.loadingView.setVisibility(GONE);
                }
            }
        });
        // 将播放器视图挂载到容器上
        binding.videoParent.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(videoPlayView::onPlayClicked);
    }

    public void setIsMute(boolean isMute) {
        if (videoPlayView != null) {
            videoPlayView.setIsMute(isMute);
        }
    }
}
