/*
 * Holds a ConstraintLayout root for the ViewBinding contract; getRoot returns the public field,
 * which nothing here assigns.
 */
package com.renrilin.stepward.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
