/*
 * Binds the fragment_step layout, whose root is a JudgeNestedScrollView and the one view exposed.
 * inflate creates the layout, and bind wraps its root after a null check.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.view.JudgeNestedScrollView;

import unnamed.StringCipher;

public final class FragmentStepBinding implements ViewBinding {
  @NonNull
  public JudgeNestedScrollView rootView;

  public FragmentStepBinding(@NonNull JudgeNestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JudgeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only; the root is added by hand afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decrypt("o8FWLXJG/L1vX1GFbSREVw=="));
    }
    // Throws ClassCastException if the layout's root is any other view type.
    return new FragmentStepBinding((JudgeNestedScrollView) rootView);
  }
}
