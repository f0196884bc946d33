/*
 * Holds a public NestedScrollView root field and returns it from getRoot; no child views or
 * inflate helpers.
 */
package com.renrilin.stepward.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

}
