/*
 * Wraps the fragment_setting_mine layout, whose root must be a LinearLayout and is the one view
 * bound. inflate builds that layout, and bind wraps its root.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

import unnamed.StringCipher;

public final class FragmentSettingMineBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  public FragmentSettingMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params; a true attach
    // flag then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMineBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here with its own exception.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decrypt("o8FWLXJG/L1vX1GFbSREVw=="));
    }
    return new FragmentSettingMineBinding((LinearLayout) rootView);
  }
}
