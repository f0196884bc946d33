/*
 * Holds a FrameLayout root for the ViewBinding contract; getRoot returns the public field, which
 * nothing here assigns.
 */
package com.renrilin.stepward.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLaunchAdBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
