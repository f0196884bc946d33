/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns the public rootView field as
 * stored.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSettingButtonsBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
