/*
 * Holds a ConstraintLayout root for view binding, and getRoot returns whatever view the public
 * rootView field currently holds.
 */
package com.renrilin.stepward.business.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogScanSecPermissionBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
