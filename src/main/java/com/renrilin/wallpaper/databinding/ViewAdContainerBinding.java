/*
 * Wraps a single view with no children to look up, so bind succeeds for any non-null view,
 * whatever its type.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.StringCipher;

public final class ViewAdContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewAdContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail here, with the decrypted message.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decrypt("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    return new ViewAdContainerBinding(rootView);
  }
}
