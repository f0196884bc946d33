package com.calvoro.wall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvoro.wall.LazyControlView;
import com.calvoro.wall.R;

import unnamed.StringCipher;

/**
 * Binding of the view_static_wallpaper_lazy layout for com.calvoro.wall's still-wallpaper page: the
 * page controls and the wallpaper image.
 */
public final class ViewStaticWallpaperLazyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LazyControlView controlView;

  @NonNull
  public final ImageView wallpaperImage;

  public ViewStaticWallpaperLazyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyControlView controlView, @NonNull ImageView wallpaperImage) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.wallpaperImage = wallpaperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaticWallpaperLazyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlView;
      LazyControlView controlView = (LazyControlView) rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.iv_static;
      ImageView wallpaperImage = (ImageView) rootView.findViewById(id);
      if (wallpaperImage == null) {
        break missingId;
      }

      return new ViewStaticWallpaperLazyBinding((ConstraintLayout) rootView, controlView,
          wallpaperImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
