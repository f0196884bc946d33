/*
 * Binds the launch layout by keeping only its root, which must be a FrameLayout; inflate builds
 * the layout and bind wraps the root without looking up any child.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

/**
 * Holds the root view of R.layout.activity_launch (the layout has no view with an id).
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    public ActivityLaunchBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the root is added by
        // hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        // A root of another type fails here with ClassCastException.
        return new ActivityLaunchBinding((FrameLayout) rootView);
    }
}
