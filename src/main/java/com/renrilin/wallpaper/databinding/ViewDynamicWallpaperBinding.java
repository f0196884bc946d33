/*
 * Binds the dynamic wallpaper layout, which embeds the mode panel. bind finds the control, cover,
 * loading and video views itself. It hands the included mode panel to
 * LayoutWallpaperModeBinding.bind and keeps the result as a nested binding field. A failure at
 * either level surfaces as an exception, so callers get a fully filled binding or none.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.view.ControlView;

import unnamed.StringCipher;

public final class ViewDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ControlView controlView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LayoutWallpaperModeBinding layoutWallpaperMode;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FrameLayout videoParent;

  public ViewDynamicWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlView controlView, @NonNull ImageView coverImage,
      @NonNull LayoutWallpaperModeBinding layoutWallpaperMode, @NonNull ImageView loadingView,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.coverImage = coverImage;
    this.layoutWallpaperMode = layoutWallpaperMode;
    this.loadingView = loadingView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.control_view;
      ControlView controlView = (ControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = (ImageView) rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // Here the included panel is only checked for presence. Its children are checked by the
      // nested bind, which throws its own NullPointerException naming an id inside the panel, or
      // ClassCastException if the panel root is not a ConstraintLayout.
      id = R.id.layout_wallpaper_mode;
      View layoutWallpaperMode = rootView.findViewById(id);
      if (layoutWallpaperMode == null) {
        break missingId;
      }
      // This runs before the loading_view lookup, so a broken mode panel is reported even when
      // loading_view or the video parent is also missing.
      LayoutWallpaperModeBinding binding_layoutWallpaperMode = LayoutWallpaperModeBinding.bind(layoutWallpaperMode);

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

      // The root cast comes last, after all lookups, including the nested bind.
      return new ViewDynamicWallpaperBinding((ConstraintLayout) rootView, controlView, ivCoverImage,
          binding_layoutWallpaperMode, loadingView, viewVideoItemVideoParent);
    }
    // id here is always one of this layout's own ids, never one from the nested panel, because
    // that bind throws on its own before returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
