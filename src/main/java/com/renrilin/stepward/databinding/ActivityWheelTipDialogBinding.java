/*
 * Exposes a public, non-final FrameLayout root field and returns it from getRoot, the class's sole
 * ViewBinding method.
 */
package com.renrilin.stepward.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWheelTipDialogBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
