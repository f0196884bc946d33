/*
 * Holds a LinearLayout root for view binding; getRoot returns the public rootView field as
 * currently assigned.
 */
package com.renrilin.stepward.business.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BusinessErrorViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
