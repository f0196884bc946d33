/*
 * Binds the notify-transplant layout by wrapping its ConstraintLayout root. inflate builds the
 * layout, and bind checks the root and casts it. No child views are looked up, so the only
 * failures are a null root and a root of another type.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;

import unnamed.StringCipher;

public final class ActivityNotifyTransplantBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityNotifyTransplantBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyTransplantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyTransplantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching by hand
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_notify_transplant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyTransplantBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would yield a binding
        // whose getRoot returns null; instead a NullPointerException with a decoded message is
        // thrown.
        if (rootView == null) {
            throw new NullPointerException(StringCipher.decode("o8FWLXJG/L1vX1GFbSREVw=="));
        }

        return new ActivityNotifyTransplantBinding((ConstraintLayout) rootView);
    }
}
