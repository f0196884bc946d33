// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// what a header or footer plugged into a SmartRefreshLayout answers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** The refresh or load has started: show the progress animation. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh or load is over; returns how long (ms) the finished state stays shown. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /** The layout went from {@code oldState} to {@code newState}. */
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
