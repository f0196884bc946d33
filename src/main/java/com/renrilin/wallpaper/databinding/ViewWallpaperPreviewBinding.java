/*
 * Holds a root ConstraintLayout in a mutable field that callers must set, since nothing here
 * assigns it and getRoot returns null until they do.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
