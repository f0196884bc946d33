/*
 * Wraps a RoundConstraintLayout for ViewBinding; getRoot returns whatever the public rootView
 * field currently references, with no lookup.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.view.RoundConstraintLayout;

public final class DialogFixPermissionBinding implements ViewBinding {
  @NonNull
  public RoundConstraintLayout rootView;

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

}
