package com.renrilin.stepward.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.base.view.JudgeNestedScrollView;

/**
 * Binding whose only member is the JudgeNestedScrollView root; getRoot returns that field
 * unchanged.
 */
public final class FragmentStepBinding implements ViewBinding {
  @NonNull
  public JudgeNestedScrollView rootView;

  @Override
  @NonNull
  public JudgeNestedScrollView getRoot() {
    return rootView;
  }

}
