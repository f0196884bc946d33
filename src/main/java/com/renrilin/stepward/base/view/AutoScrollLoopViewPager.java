package com.renrilin.stepward.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AutoScrollLoopViewPager extends LoopViewPager {

    public Handler handler;
    public Runnable scrollRunnable;

    public AutoScrollLoopViewPager(Context context) {
        super(context);
        initHandler();
    }

    public AutoScrollLoopViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initHandler();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //如果只有一页不需要循环
                if (getChildCount() < 2) {
                    break;
                }
                startAutoScroll();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        if (handler != null && scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        stopAutoScroll();
        if (handler == null) {
            return;
        }
        if (scrollRunnable == null) {
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (AutoScrollLoopViewPager.this != null) {
                        AutoScrollLoopViewPager.this.setCurrentItem(AutoScrollLoopViewPager.this.getCurrentItem() + 1, true);
                    }
                    //循环
                    startAutoScroll();
                }
            };
        }
        handler.postDelayed(scrollRunnable, 3000);
    }
}
