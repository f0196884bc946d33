/*
 * Holds a FrameLayout root for view binding; getRoot returns the public rootView field as
 * currently assigned.
 */
package com.renrilin.stepward.business.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSdkWebBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
