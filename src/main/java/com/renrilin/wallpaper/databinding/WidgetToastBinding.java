/*
 * Holds a toast's root LinearLayout in a mutable field, which callers assign before getRoot is
 * used.
 */
package com.renrilin.wallpaper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetToastBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
