/*
 * Binds the lazy dynamic wallpaper layout. bind looks up a LazyControlView, a cover image, a
 * loading image and a video parent under a ConstraintLayout root, stores them under shorter names,
 * and throws if any is absent. It uses the same ids as the non-lazy dynamic layout, except that it
 * has no mode panel and the control is a LazyControlView.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.view.real.LazyControlView;

import unnamed.StringCipher;

public final class ViewDynamicWallpaperLazyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LazyControlView controlView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FrameLayout videoParent;

  public ViewDynamicWallpaperLazyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyControlView controlView, @NonNull ImageView coverImage,
      @NonNull ImageView loadingView, @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicWallpaperLazyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.control_view;
      // The cast assumes the view under control_view is a LazyControlView. A layout that puts
      // another view type there throws ClassCastException here instead of the missing-view error.
      LazyControlView controlView = (LazyControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = (ImageView) rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = (ImageView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.view_video_item_video_parent;
      FrameLayout viewVideoItemVideoParent = (FrameLayout) rootView.findViewById(id);
      if (viewVideoItemVideoParent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ViewDynamicWallpaperLazyBinding((ConstraintLayout) rootView, controlView,
          ivCoverImage, loadingView, viewVideoItemVideoParent);
    }
    // id names the first missing view in the order control_view, iv_cover_image, loading_view,
    // view_video_item_video_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
