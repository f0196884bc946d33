// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// what a header or footer plugged into a SmartRefreshLayout answers. The app's build of the library was obfuscated,
// and its headers override the obfuscated names, so those are kept: OooOOO is onFinish, oO0Oooo is onStateChanged.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.RefreshLayoutController;

public interface RefreshInternal {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** The refresh or load has started: show the progress animation. */
    void onStartAnimator(@NonNull RefreshLayoutController layout, int height, int maxDragHeight);

    /** onFinish: the refresh or load is over; returns how long (ms) the finished state stays shown. */
    int OooOOO(@NonNull RefreshLayoutController layout, boolean success);

    /** onStateChanged. */
    void oO0Oooo(@NonNull RefreshLayoutController layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
