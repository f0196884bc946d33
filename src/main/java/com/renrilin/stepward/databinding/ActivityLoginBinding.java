/*
 * Holds a LinearLayout root for the ViewBinding contract; getRoot returns the public field, which
 * nothing here assigns.
 */
package com.renrilin.stepward.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
