/*
 * Holds a RelativeLayout root for the ViewBinding contract; getRoot returns the public field,
 * which nothing here assigns.
 */
package com.renrilin.stepward.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMineWithdrawDialogBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
