/*
 * Holds only a public, non-final root field that getRoot returns as is, null until something
 * assigns it.
 */
package com.renrilin.stepward.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
