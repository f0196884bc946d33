package com.calvoro.wall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvoro.wall.LazyControlView;
import com.calvoro.wall.R;

import unnamed.StringCipher;

/**
 * Binding of the view_dynamic_wallpaper_lazy layout for com.calvoro.wall's live-wallpaper page: the
 * page controls, the preview image, the loading mark and the video holder.
 */
public final class ViewDynamicWallpaperLazyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LazyControlView controlView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FrameLayout videoContainer;

  public ViewDynamicWallpaperLazyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyControlView controlView, @NonNull ImageView previewImage,
      @NonNull ImageView loadingView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.previewImage = previewImage;
    this.loadingView = loadingView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicWallpaperLazyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_view;
      LazyControlView controlView = (LazyControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView previewImage = (ImageView) rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ImageView loadingView = (ImageView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.view_video_item_video_parent;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ViewDynamicWallpaperLazyBinding((ConstraintLayout) rootView, controlView,
          previewImage, loadingView, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
