/*
 * Binds the lazy static wallpaper layout: bind finds a LazyControlView and a static image under a
 * ConstraintLayout root, or throws naming the first one missing.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.view.real.LazyControlView;

import unnamed.StringCipher;

public final class ViewStaticWallpaperLazyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LazyControlView controlView;

  @NonNull
  public final ImageView staticImage;

  public ViewStaticWallpaperLazyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyControlView controlView, @NonNull ImageView staticImage) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.staticImage = staticImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaticWallpaperLazyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout's control id is controlView, not the control_view used by the dynamic layouts.
      // The layouts share no id for the control, so code that finds it by id must use the one
      // matching the layout.
      id = R.id.controlView;
      LazyControlView controlView = (LazyControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView ivStatic = (ImageView) rootView.findViewById(id);
      if (ivStatic == null) {
        break missingId;
      }

      return new ViewStaticWallpaperLazyBinding((ConstraintLayout) rootView, controlView,
          ivStatic);
    }
    // If both views are absent, only controlView is named, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
