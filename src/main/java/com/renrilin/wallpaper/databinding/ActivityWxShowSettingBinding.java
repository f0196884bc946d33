/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot returns the public, reassignable rootView
 * field unchanged.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxShowSettingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
