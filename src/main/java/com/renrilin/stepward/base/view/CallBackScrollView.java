package com.renrilin.stepward.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CallBackScrollView extends ScrollView {
    public ScrollListener listener;

    public CallBackScrollView(Context context) {
        super(context);
    }

    public CallBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallBackScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
