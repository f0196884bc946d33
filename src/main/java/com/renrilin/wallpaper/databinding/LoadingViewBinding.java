/*
 * Holds a RelativeLayout root for the loading view; the mutable rootView gets no value here, so
 * getRoot returns whatever a caller last assigned.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
