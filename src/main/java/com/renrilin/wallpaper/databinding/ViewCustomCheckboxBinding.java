/*
 * Holds a LinearLayout root for the custom checkbox; the mutable rootView is unassigned here, so
 * getRoot returns whatever a caller set.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomCheckboxBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
