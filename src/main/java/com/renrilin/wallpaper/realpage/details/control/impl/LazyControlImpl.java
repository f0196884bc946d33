package com.renrilin.wallpaper.realpage.details.control.impl;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.renrilin.wallpaper.realpage.details.view.VideoPlayView;
import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;

import java.lang.ref.WeakReference;

import unnamed.StringCipher;

public class LazyControlImpl implements LifecycleObserver {

    public WeakReference<LazyDynamicWallpaperView> mWallpaperViewRef;

    public LazyControlImpl(LifecycleOwner mLifecycleOwner) {
        mLifecycleOwner.getLifecycle().addObserver(this);
    }

    public final void setWallpaperView(LazyDynamicWallpaperView mWallpaperView) {
        if (mWallpaperViewRef == null) {
            mWallpaperViewRef = new WeakReference<>(mWallpaperView);
            return;
        }
        if (mWallpaperViewRef.get() != null) {
            if (!mWallpaperViewRef.get().equals(mWallpaperView)) {
                mWallpaperViewRef.clear();
                mWallpaperViewRef = new WeakReference<>(mWallpaperView);
            }
        } else {
            mWallpaperViewRef = new WeakReference<>(mWallpaperView);
        }
    }

    public void detachVideoView(VideoPlayView mPlayView) {
        if (mPlayView != null) {
            //释放播放资源
            mPlayView.releasePlayer();
            ViewParent parent = mPlayView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mPlayView);
            }
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        }
    }

    public void showView(LazyDynamicWallpaperView mWallpaperView, int position, boolean isShowVideoLoading) {
        setWallpaperView(mWallpaperView);
        mWallpaperView.playVideo(position, isShowVideoLoading);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (mWallpaperViewRef != null && mWallpaperViewRef.get() != null && mWallpaperViewRef.get().getData() != null) {
            if (mWallpaperViewRef.get().getData().getType() == 1) {
                mWallpaperViewRef.get().pauseVideo();
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (mWallpaperViewRef != null && mWallpaperViewRef.get() != null && mWallpaperViewRef.get().getData() != null) {
            if (mWallpaperViewRef.get().getData().getType() == 1 && mWallpaperViewRef.get().getVideoPlayView() != null) {
                detachVideoView(mWallpaperViewRef.get().getVideoPlayView());
                mWallpaperViewRef.clear();
            }
        }
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (mWallpaperViewRef != null && mWallpaperViewRef.get() != null && mWallpaperViewRef.get().getData() != null) {
            if (mWallpaperViewRef.get().getData().getType() == 1) {
                mWallpaperViewRef.get().resumeVideo();
            }
        }
    }

}
