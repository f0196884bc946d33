/*
 * Exposes one public RelativeLayout root field and returns it directly from getRoot; nothing else
 * is bound.
 */
package com.renrilin.stepward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAdNotificationTipsBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
