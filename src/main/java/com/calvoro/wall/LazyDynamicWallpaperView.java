/*
 * Shows one dynamic (video) wallpaper page, reported as type 1. bindData stores the record, shows
 * its small preview image and may hide action buttons. attachVideoPlayView moves a VideoPlayView
 * into this page and reacts to its state callbacks. The preview and loading views are hidden only
 * when a callback's position equals currentIndex. startVideo hands the record to the player, and
 * playback begins when the player's load-complete runnable fires. setWallpaper opens a type dialog
 * and forwards the choice to WallpaperSetter. bindData must run before resetView, setWallpaper or
 * startVideo, since each uses the stored record.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvoro.wall.databinding.ViewDynamicWallpaperLazyBinding;
import com.calvoro.wall.listener.SetWallpaperListener;

public class LazyDynamicWallpaperView extends ConstraintLayout implements WallpaperPageView {
    /**
     * Null until bindData; resetView dereferences it and setWallpaper passes it on.
     */
    private WallPaperSourceBean.RecordsBean record;
    /**
     * Set only by attachVideoPlayView; startVideo dereferences it without a check, so a player
     * must be attached first.
     */
    private VideoPlayView videoPlayView;
    private ViewDynamicWallpaperLazyBinding viewHolder;
    /**
     * Page position the player was last attached for; callbacks carrying another position are
     * ignored, e.g. currentIndex 4 and a buffering-end for 3 changes nothing.
     */
    private int currentIndex;

    public LazyDynamicWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View viewBind = ViewGroup.inflate(context, R.layout.view_dynamic_wallpaper_lazy, this);
        viewHolder = ViewDynamicWallpaperLazyBinding.bind(viewBind);
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return record;
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public int getWallpaperType() {
        return 1;
    }

    public void pauseVideo() {
        VideoPlayView videoPlayView = this.videoPlayView;
        if (videoPlayView != null) {
            videoPlayView.play();
        }
    }

    @Override
    public void setWallpaper(SetWallpaperListener listener, boolean flag, final int position) {
        if (getContext() == null) return;
        // The 1 passed to the dialog is the same value getWallpaperType returns.
        WallpaperTypeDialog.show(getContext(), this, 1, position, new OnWallpaperTypeSelectedListener() {
            @Override
            public void onSelected(int i, boolean checked) {
                WallpaperStats.record(i);
                // Choices 1, 2 and 3 pass through unchanged and any other value becomes -1, e.g. i
                // = 5 gives setTo = -1; the stat is recorded before this mapping. The cast
                // requires the context to be an Activity.
                int setTo;
                if (i == 1) {
                    setTo = 1;
                } else if (i == 2) {
                    setTo = 2;
                } else setTo = i == 3 ? 3 : -1;
                WallpaperSetter.getInstance().setDynamicWallpaper((Activity) getContext(), record, true, position, listener, flag, setTo);
            }
        });
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean bean, int position) {
        this.record = bean;
        viewHolder.previewImage.setVisibility(VISIBLE);
        // The small-URL image covers the page until onRenderStart or onBufferingEnd for this
        // position hides it.
        com.bumptech.glide.Glide.with(getContext()).load(bean.getSourceUrlSmall()).into(viewHolder.previewImage);
        // Position 2 hides the favorite and download actions.
        onPositionSelected(position);
    }

    public void attachVideoPlayView(VideoPlayView videoPlayView, int position) {
        this.currentIndex = position;
        this.videoPlayView = videoPlayView;
        // The loading view stays up until buffering ends, playback info arrives or an error is
        // reported.
        viewHolder.loadingView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onBufferingEnd(int position) {
                String msg = "onBufferingEnd : position=" + position + ", currentIndex=" + currentIndex;
                if (position == currentIndex) {
                    viewHolder.previewImage.setVisibility(GONE);
                    viewHolder.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onBufferingStart(int position) {
                if (position == currentIndex) viewHolder.loadingView.setVisibility(VISIBLE);
            }

            @Override
            public void onError(int position, String msg) {
                String error = "onError : code = " + position;
                ToastUtils.show(msg + ":" + position);
                // Unlike the other callbacks this ignores position, so an error for any page hides
                // this page's loading view while the preview stays.
                viewHolder.loadingView.setVisibility(GONE);
            }

            @Override
            public void onMediaInfo(int position) {
                if (position == currentIndex) viewHolder.loadingView.setVisibility(VISIBLE);
            }

            @Override
            public void onPlaybackInfo(int position) {
                if (position == currentIndex) viewHolder.loadingView.setVisibility(GONE);
            }

            @Override
            public void onPlayStarted() {
            }

            @Override
            public void onRenderStart(int position) {
                if (position == currentIndex) viewHolder.previewImage.setVisibility(GONE);
            }
        });
        // The player is removed from any earlier parent before being added to videoContainer.
        if (videoPlayView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoPlayView.getParent()).removeView(videoPlayView);
        }
        // Android throws if a view that still has a parent is added elsewhere, hence the removal
        // above.
        viewHolder.videoContainer.addView(videoPlayView);
        // Playback starts only after the player reports its load as complete, which follows
        // setSource in startVideo.
        videoPlayView.setLoadCompleteListener(new Runnable() {
            @Override
            public void run() {
                videoPlayView.startPlayback();
            }
        });
    }

    @Override
    public void resetView() {
        // Reloads the small preview over the video area and closes the control view's settings
        // panel; record must already be set.
        if (getContext() == null) return;
        viewHolder.previewImage.setVisibility(VISIBLE);
        com.bumptech.glide.Glide.with(getContext()).load(record.getSourceUrlSmall()).into(viewHolder.previewImage);
        viewHolder.controlView.hideSettingsPanel();
    }

    public void onPositionSelected(int position) {
        if (position == 2) {
            viewHolder.controlView.hideActionViews();
        }
    }

    public void stopVideo() {
        VideoPlayView videoPlayView = this.videoPlayView;
        // Does nothing when no player has been attached.
        if (videoPlayView != null) {
            videoPlayView.pause();
        }
    }

    public void startVideo(int position, boolean isPreviewPlay) {
        // The source is the record stored by bindData; position and the preview flag pass through
        // unchanged.
        this.videoPlayView.setSource(this.getData(), position, isPreviewPlay);
    }

}
