/*
 * Holds a ConstraintLayout root in a mutable field for getRoot to return; no constructor or bind
 * sets it, so callers must assign it first.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionGuideDialogBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
