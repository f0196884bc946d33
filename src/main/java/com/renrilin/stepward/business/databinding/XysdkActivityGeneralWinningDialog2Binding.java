/*
 * Holds a RelativeLayout root for view binding, and getRoot returns whatever view the public
 * rootView field currently holds.
 */
package com.renrilin.stepward.business.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XysdkActivityGeneralWinningDialog2Binding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
