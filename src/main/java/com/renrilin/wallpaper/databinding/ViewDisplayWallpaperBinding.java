/*
 * Binds the wallpaper display layout. bind finds five required children under the root, renames
 * them by role and passes them to the constructor, or throws naming the first one missing. Unlike
 * the mode panel binding, container is a separate child found through cl_dynamic, not the root
 * itself.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;

import unnamed.StringCipher;

public final class ViewDisplayWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FrameLayout videoParent;

  public ViewDisplayWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView coverImage,
      @NonNull ImageView staticImage, @NonNull ImageView loadingView,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.staticImage = staticImage;
    this.loadingView = loadingView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Field names differ from the ids: cl_dynamic becomes container, iv_cover_image becomes
   * coverImage, iv_static becomes staticImage and view_video_item_video_parent becomes
   * videoParent.
   */
  @NonNull
  public static ViewDisplayWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_dynamic;
      ConstraintLayout clDynamic = (ConstraintLayout) rootView.findViewById(id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = (ImageView) rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView ivStatic = (ImageView) rootView.findViewById(id);
      if (ivStatic == null) {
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

      // The root is cast only here, after every lookup has succeeded. A complete layout under a
      // non-ConstraintLayout root therefore throws ClassCastException instead of
      // NullPointerException.
      return new ViewDisplayWallpaperBinding((ConstraintLayout) rootView, clDynamic, ivCoverImage,
          ivStatic, loadingView, viewVideoItemVideoParent);
    }
    // Reachable only through a break, so id names the first missing child in the order cl_dynamic,
    // iv_cover_image, iv_static, loading_view, view_video_item_video_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
