/*
 * Wraps the activity_short_cut layout, whose only bound view is its LinearLayout root, so bind
 * performs no child lookups and just checks and casts the root.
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

public final class ActivityShortCutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityShortCutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortCutBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a decrypted message, though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decrypt("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityShortCutBinding((LinearLayout) rootView);
  }
}
