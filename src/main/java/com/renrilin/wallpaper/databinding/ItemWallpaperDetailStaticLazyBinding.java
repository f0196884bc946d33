/*
 * Uses a LazyStaticWallpaperView as the ViewBinding root; getRoot returns the public rootView
 * field with that narrower type, so callers need no cast.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

public final class ItemWallpaperDetailStaticLazyBinding implements ViewBinding {
  @NonNull
  public LazyStaticWallpaperView rootView;

  @Override
  @NonNull
  public LazyStaticWallpaperView getRoot() {
    return rootView;
  }

}
