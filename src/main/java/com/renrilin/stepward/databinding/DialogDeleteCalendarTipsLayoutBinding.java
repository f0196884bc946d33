/*
 * A minimal ViewBinding that holds only a mutable FrameLayout root and returns that same field
 * from getRoot.
 */
package com.renrilin.stepward.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDeleteCalendarTipsLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
