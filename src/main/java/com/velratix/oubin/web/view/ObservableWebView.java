/*
 * Web view that forwards scroll changes to an optional callback and builds click events from raw
 * touches. Setting a custom click listener installs a touch listener whose state machine tracks
 * down, move and up events. Every branch returns false, so touches still reach normal web view
 * handling. Both constructors call setIsDebug(false).
 */
package com.velratix.oubin.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velratix.oubin.web.core.DWebView;

public class ObservableWebView extends DWebView {
    private IScrollChangedCallback mOnScrollChangedCallback;
    public OnClickListener mOnClickListener;


    /**
     * webview 的滑动接口
     */
    public interface IScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public ObservableWebView (Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsDebug(false);
    }

    public ObservableWebView(Context context) {
        super(context);
        setIsDebug(false);
    }

    /**
     * 通过触摸事件判断点击，拖动较多时不触发 OnClickListener
     */
    private void setOnTouchListener(){
        // Each call installs a new listener with reset state and replaces any touch listener set
        // before.
        setOnTouchListener(new OnTouchListener() {
            public static final int FINGER_RELEASED = 0;

            public static final int FINGER_TOUCHED = 1;

            public static final int FINGER_DRAGGING = 2;

            public static final int FINGER_UNDEFINED = 3;

            private int fingerState = FINGER_RELEASED;

            // Counts every MOVE since the last DOWN, whatever the state.
            private int mMoveEventNumber = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        mMoveEventNumber = 0;
                        // A DOWN that arrives while the state is not released leaves the gesture
                        // undefined instead of touched.
                        if (fingerState == FINGER_RELEASED) {
                            fingerState = FINGER_TOUCHED;
                            return false;
                        } else {
                            fingerState = FINGER_UNDEFINED;
                            return false;
                        }

                    case MotionEvent.ACTION_UP:
                        // A click fires unless the gesture dragged with more than 5 moves: DOWN, 3
                        // MOVEs, UP gives DRAGGING with count 3 and clicks, while DOWN, 8 MOVEs,
                        // UP does not.
                        if (fingerState != FINGER_DRAGGING || mMoveEventNumber <= 5) {
                            fingerState = FINGER_RELEASED;
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(ObservableWebView.this);
                            }
                            return false;
                        }
                        fingerState = FINGER_RELEASED;
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        ++mMoveEventNumber;
                        if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING) {
                            fingerState = FINGER_DRAGGING;
                            return false;
                        } else {
                            fingerState = FINGER_UNDEFINED;
                            return false;
                        }

                    default:
                        // Cancel and multi-pointer actions, whose getAction values match no case,
                        // mark the gesture undefined; only UP returns the state to released.
                        fingerState = FINGER_UNDEFINED;
                        return false;
                }
            }
        });
    }

    public IScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass update, and only when a callback has been set.
        if (mOnScrollChangedCallback != null)
            mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
    }


    /**
     * The stored listener is called only from the touch listener installed here, not through the
     * view's standard click handling.
     */
    public void setCustomOncliclListener(OnClickListener listener){
        mOnClickListener = listener;
        setOnTouchListener();
    }

    public void setOnScrollChangedCallback(IScrollChangedCallback onScrollChangedCallback) {
        this.mOnScrollChangedCallback = onScrollChangedCallback;
    }

}
