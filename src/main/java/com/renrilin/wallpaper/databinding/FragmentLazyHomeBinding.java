/*
 * Holds a RelativeLayout as the ViewBinding root; getRoot returns the public rootView field
 * exactly as stored.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLazyHomeBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
