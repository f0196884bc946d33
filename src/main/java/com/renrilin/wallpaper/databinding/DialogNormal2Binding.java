/*
 * Holds a RoundConstraintLayout as the ViewBinding root; getRoot hands back the public,
 * reassignable rootView field with no view lookup.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.view.RoundConstraintLayout;

public final class DialogNormal2Binding implements ViewBinding {
  @NonNull
  public RoundConstraintLayout rootView;

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

}
