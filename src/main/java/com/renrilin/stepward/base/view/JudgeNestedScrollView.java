package com.renrilin.stepward.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {
    public float totalDx; //左右滑动的总距离
    public float totalDy; //上下滑动的总距离
    public float lastX; //记录上次滑动的x坐标
    public float lastY;
    public int touchSlop;

    public int childHeight;
    public boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context.getApplicationContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDx = totalDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                float dy = curY - lastY;

                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                if (totalDx >= totalDy || totalDy < touchSlop || !needScroll)
                    return false;

                return (canScrollVertically(-1) && dy > 0) || (canScrollVertically(1) && dy < 0);
        }
        return super.onInterceptTouchEvent(event);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            int _childHeight = getChildAt(0).getMeasuredHeight();
            if (_childHeight != childHeight) {
                childHeight = _childHeight;
                needScroll = true;
            }
        }
    }

    public void setNeedScroll(boolean need) {
        this.needScroll = need;
    }
}
