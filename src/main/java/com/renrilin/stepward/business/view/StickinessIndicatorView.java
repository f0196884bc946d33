/*
 * Draws a row of page bars for a ViewPager in which the current bar shrinks and the next one grows
 * as the user swipes. setViewPager registers pageListener and stores the page count. Each scroll
 * event stores currentPage, nextPage and positionOffset and then invalidates. onDraw lays out
 * every bar from those fields and from startX and topY, which onSizeChanged computes to centre the
 * row.
 */
package com.renrilin.stepward.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.DensityUtils;

/**
 * 粘性动画指示器
 */

public class StickinessIndicatorView extends View {
    public Paint paint;

    public int activeColor = 0xFFFF4D4D;
    public int inactiveColor = 0xFFD8D8D8;

    public int indicatorWidth = DensityUtils.dp2px(10);
    public int indicatorHeight = DensityUtils.dp2px(2);

    public int itemSpacing = DensityUtils.dp2px(2);//间距
    /**
     * This is how much the current bar loses and the next bar gains over a full swipe: with the dp
     * defaults 10 − 2 = 8, so a bar animates between 10 and 2 wide.
     */
    public int shrinkWidth = indicatorWidth - itemSpacing;//收缩距离
    public int cornerRadius = DensityUtils.dp2px(2);//圆角
    public int stepWidth = DensityUtils.dp2px(3);//每项额外的步进距离

    public int pageCount = 0;
    public int startX = 0;//起始X坐标
    public int topY = 0;//区域上部的坐标
    public int viewWidth;//View宽度
    public int viewHeight;//View高度


    public int nextPage;//下一页的位置
    public int currentPage;
    public float positionOffset = 0;//当前页偏移百分比
    public float scrollPosition = 0;//当前页位置+偏移百分比


    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // An offset in [0, 1) truncates away, so currentPage is the left page of the swipe and
            // nextPage is the one coming in from the right.
            currentPage = (int) (scrollPosition = position + positionOffset);
            nextPage = currentPage + 1;
            StickinessIndicatorView.this.positionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public StickinessIndicatorView(Context context) {
        this(context, null);
    }

    public StickinessIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickinessIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bars left of currentPage are itemSpacing wide, and bars past nextPage are itemSpacing
        // wide at the right end of their slot. For example, in dp with page 0 current and offset
        // 0.5, bar 0 spans startX to startX+6 (10 − 0.5·8) and bar 1 spans startX+9 to startX+15.
        for (int i = 0; i < pageCount; i++) {
            RectF rect = new RectF();
            if (i == 0) {
                rect.left = (float) startX;
            } else if (i > currentPage) {
                // Slot i starts at i·(stepWidth+itemSpacing); the next bar's left edge moves left
                // by positionOffset·shrinkWidth and reaches the slot start at offset 1.
                rect.left = (float) (startX + (i) * stepWidth + (float) ((indicatorWidth - ((i == nextPage) ? positionOffset * shrinkWidth : 0) + i * itemSpacing - itemSpacing)));     //当前位置+右移幅度 + 偏移量
            } else {
                rect.left = (float) (startX + (i) * stepWidth + (float) (i * itemSpacing));
            }
            if (i > currentPage) {
                rect.right = (float) (startX + (i) * stepWidth + (float) (i * itemSpacing + indicatorWidth));
            } else if (i < currentPage) {
                rect.right = (float) (startX + (i) * stepWidth + (float) (i * itemSpacing + itemSpacing));
            } else {
                rect.right = (float) (startX + (i) * stepWidth + (float) (i * itemSpacing + ((i == currentPage) ? (indicatorWidth - positionOffset * shrinkWidth) : itemSpacing)));
            }
            rect.top = (float) topY;
            rect.bottom = (float) (topY + indicatorHeight);

            if (i == currentPage) {
                // The colour fades from 0xFF4D4D to 0xD8D8D8 as the offset goes from 0 to 1 (0xFF
                // − 0x27 = 0xD8, 0x4D + 0x8B = 0xD8), the same values as activeColor and
                // inactiveColor.
                paint.setColor(Color.rgb((int) (0xff - 0x27 * positionOffset), (int) (0x4d + 0x8b * positionOffset), (int) (0x4d + 0x8b * positionOffset)));
            } else if (i == nextPage) {
                // This is the reverse fade, so by the end of the swipe the two bars have swapped
                // colours.
                paint.setColor(Color.rgb((int) (0xd8 + 0x27 * positionOffset), (int) (0xd8 - 0x8b * positionOffset), (int) (0xd8 - 0x8b * positionOffset)));
            } else {
                paint.setColor(inactiveColor);
            }
            // Rounded corners are only drawn on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        // Row width is indicatorWidth + (pageCount − 1)·(itemSpacing + stepWidth), using pageCount
        // as it is at this size change. setViewPager only invalidates, so the count must be set
        // before layout for the row to be centred.
        startX = (viewWidth - (indicatorWidth + (pageCount - 1) * itemSpacing + (pageCount - 1) * stepWidth)) / 2;
        topY = (viewHeight - indicatorHeight) / 2;
    }

    public void setViewPager(ViewPager vp) {
        // Removing the listener first stops a repeated call with the same ViewPager from
        // registering it twice.
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        // An adapter must already be set; the count is read once here.
        pageCount = vp.getAdapter().getCount();
        invalidate();
    }
}
