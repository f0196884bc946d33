/*
 * Holds a public LinearLayout root field and returns it unchanged from getRoot, its sole method.
 */
package com.renrilin.stepward.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWithdrawComplaintBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
