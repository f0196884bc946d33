/*
 * Square loading indicator that ties a child ImageView's frame animation to its own visibility.
 * onFinishInflate finds the child, and onMeasure forces both sides to one dimension resource.
 * setVisibility starts or stops the animation before it applies the new visibility.
 */
package com.velratix.oubin.web.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Description: 公共的页面加载
 */
public class CommonPageLoading extends FrameLayout {
    /** 加载视图大小 */
    private int mSize = getResources().getDimensionPixelOffset(com.velratix.kwy.web.R.dimen.sceneadsdk_progress_loading_bg_width);
    /** Loading 的界面*/
    private ImageView animView;

    public CommonPageLoading(Context context) {
        this(context, null);
    }

    public CommonPageLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPageLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        animView = this.findViewById(com.velratix.kwy.web.R.id.sceneadsdk_loading_view);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent measured, so the width and height layout params have no
        // effect and both sides equal mSize.
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    public void setVisibility(int visibility) {
        // Until inflation finishes, animView is null, so early calls change only this view's own
        // visibility.
        if(animView != null) {
            // The child's background must be an AnimationDrawable; any other drawable type throws
            // ClassCastException here.
            AnimationDrawable animView2 = (AnimationDrawable) animView.getBackground();
            if (visibility == GONE || visibility == INVISIBLE) {
                animView.setVisibility(View.GONE);
                if (animView2 != null && animView2.isRunning()) {
                    animView2.stop();
                }
            } else {
                if (animView2 != null && !animView2.isRunning()) {
                    animView2.start();
                }
                animView.setVisibility(View.VISIBLE);
            }
        }
        super.setVisibility(visibility);
    }

}
