/*
 * Uses a LazyDynamicWallpaperView as the ViewBinding root; getRoot returns the public rootView
 * field with that narrower type, so callers need no cast.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;

public final class ItemWallpaperDetailDynamicLazyBinding implements ViewBinding {
  @NonNull
  public LazyDynamicWallpaperView rootView;

  @Override
  @NonNull
  public LazyDynamicWallpaperView getRoot() {
    return rootView;
  }

}
