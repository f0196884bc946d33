/*
 * Exposes a ConstraintLayout root via ViewBinding; getRoot just returns the public rootView field,
 * which is the binding's only state.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragCommonChargeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
