/*
 * Wraps a ConstraintLayout root for ViewBinding; the single public rootView field is the only
 * state and getRoot returns it unchanged.
 */
package com.renrilin.wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomSheetSettingBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
