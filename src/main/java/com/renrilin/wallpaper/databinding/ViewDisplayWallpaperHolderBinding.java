/*
 * Holds a LazyWallpaperDisplayView as its root; the field is mutable and assigned outside this
 * class, and getRoot returns it unchanged.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.view.LazyWallpaperDisplayView;

public final class ViewDisplayWallpaperHolderBinding implements ViewBinding {
  @NonNull
  public LazyWallpaperDisplayView rootView;

  @Override
  @NonNull
  public LazyWallpaperDisplayView getRoot() {
    return rootView;
  }
}
