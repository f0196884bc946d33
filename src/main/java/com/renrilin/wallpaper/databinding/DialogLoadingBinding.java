/*
 * Exposes a LinearLayout root through ViewBinding, with getRoot returning the public rootView
 * field as stored.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
