/*
 * A title bar that reads its title, colours, height and flags from XML attributes in the
 * constructor. In onFinishInflate it inflates its own child layout, looks up the back, left,
 * right, title, underline and top-spacer views, and applies the stored attributes to them. The
 * getters expose those child views and the setters change them later. The view fields stay null
 * until onFinishInflate; setRightText, setTopMargin and applyStatusBarHeight have no null guard,
 * so they need inflation to have run.
 */
package com.renrilin.stepward.business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepward.business.R;

import unnamed.DeviceState2;

public class SuperCommonActionbar extends RelativeLayout {

    public int titleColor;
    public boolean hideUnderLine;
    public int titleBarBackgroundColor;
    public String title;
    public String rightTitle;
    public View rootView;
    public LinearLayout rightImageLayout;
    public ImageView rightImageView;
    public TextView titleTextView;
    public RelativeLayout titleBarLayout;
    public LinearLayout backImage;

    public LinearLayout leftImageLayout;
    public ImageView leftImageView;
    public boolean useDefaultTopMargin;
    public View topSpace;
    public LinearLayout rightTextLayout;
    public TextView rightTextView;
    public ImageView rightTextIconImage;
    public View underLine;
    /**
     * Holds -1 when tb_height is absent, which applyAttributes takes as keeping the layout's own
     * height.
     */
    public float titleBarHeight;//标题高度

    public SuperCommonActionbar(Context context) {
        this(context, null);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are only stored here, because the child views they configure don't exist until
        // onFinishInflate.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperCommonActionbar);
        title = a.getString(R.styleable.SuperCommonActionbar_title);
        rightTitle = a.getString(R.styleable.SuperCommonActionbar_right_title);
        titleColor = a.getColor(R.styleable.SuperCommonActionbar_title_color, Color.BLACK);
        titleBarBackgroundColor = a.getColor(R.styleable.SuperCommonActionbar_title_bar_background_color, Color.WHITE);
        hideUnderLine = a.getBoolean(R.styleable.SuperCommonActionbar_hide_under_line, false);
        useDefaultTopMargin = a.getBoolean(R.styleable.SuperCommonActionbar_tb_is_default_top_margin, false);
        titleBarHeight = a.getDimension(R.styleable.SuperCommonActionbar_tb_height, -1);

        // The TypedArray goes back to the framework after recycle, so it must not be read after
        // this point.
        a.recycle();
    }

    /**
     * Sets the spacer to the status bar height, pushing the bar's content down by that amount. The
     * existing layout params are changed in place, so the new height shows on the next layout
     * pass.
     */
    public void applyStatusBarHeight() {
        int statusHeight = DeviceState2.getStatusBarHeight(getContext());
        topSpace.getLayoutParams().height = statusHeight;
    }

    public LinearLayout getBackImage() {
        return backImage;
    }

    public LinearLayout getLeftImageLayout() {
        return leftImageLayout;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public LinearLayout getRightImageLayout() {
        return rightImageLayout;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public ImageView getRightTextIconImage() {
        return rightTextIconImage;
    }

    public LinearLayout getRightTextLayout() {
        return rightTextLayout;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getTopSpace() {
        return topSpace;
    }

    public View getUnderLine() {
        return underLine;
    }

    /**
     * Title text, title colour and background are always applied. Height, top spacer, right text
     * and underline change only when their attribute differs from its default; otherwise they keep
     * the values from the inflated layout.
     */
    public void applyAttributes() {
        titleTextView.setText(title);
        titleTextView.setTextColor(titleColor);
        setBackgroundColor(titleBarBackgroundColor);

        if (titleBarHeight != -1) {
            titleBarLayout.getLayoutParams().height = (int) titleBarHeight;
        }
        if (useDefaultTopMargin) {
            applyStatusBarHeight();
        }

        // With a null or empty right_title, the right text views keep the visibility the layout
        // gives them.
        if (!TextUtils.isEmpty(rightTitle)) {
            rightTextLayout.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightTitle);
        }

        if (hideUnderLine) {
            hideUnderLineView();
        }
    }

    public void hideUnderLineView() {
        underLine.setVisibility(View.GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this bar as root attaches the layout's children to the bar and returns
        // the bar itself, so rootView is this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.super_commom_action_bar_layout1, this);
        backImage = (LinearLayout) rootView.findViewById(R.id.back_img);
        titleTextView = (TextView) rootView.findViewById(R.id.title_tx);
        titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
        underLine = rootView.findViewById(R.id.title_bar_under_line);
        topSpace = rootView.findViewById(R.id.top_space);
        leftImageLayout = (LinearLayout) rootView.findViewById(R.id.left_image_layout);
        leftImageView = (ImageView) rootView.findViewById(R.id.title_bar_left_view);

        rightImageLayout = (LinearLayout) rootView.findViewById(R.id.right_image_layout);
        rightImageView = (ImageView) rootView.findViewById(R.id.title_bar_right_view);

        rightTextLayout = rootView.findViewById(R.id.right_text_layout);
        rightTextView = rootView.findViewById(R.id.right_text);
        rightTextIconImage = rootView.findViewById(R.id.right_text_icon);

        // This must come after the lookups, since applyAttributes uses every view found above
        // without a null check.
        applyAttributes();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Replaces the back button: backImage becomes GONE and frees its space, and the left slot
     * shows the given drawable resource. Nothing happens before inflation.
     */
    public void setLeftImage(int id) {
        if (leftImageView != null) {
            backImage.setVisibility(GONE);
            leftImageLayout.setVisibility(VISIBLE);
            leftImageView.setImageResource(id);
        }
    }

    /**
     * Showing the right image does not hide the right text layout, so both can be visible at once.
     */
    public void setRightImage(int imageId) {
        if (rightImageView != null) {
            rightImageLayout.setVisibility(VISIBLE);
            rightImageView.setImageResource(imageId);
        }
    }
    /**
     * Only rightTextLayout is made visible here, so rightTextView keeps its current visibility,
     * unlike the right_title path in applyAttributes.
     */
    public void setRightText(String title){
        rightTextLayout.setVisibility(VISIBLE);
        rightTextView.setText(title);
    }

    /**
     * Because rootView is this bar, this replaces the background that applyAttributes set. Any
     * exception is printed and the colour is left unchanged.
     */
    public void setTitleBarBackgroundColor(int color) {
        if (null != rootView) {
            try {
                rootView.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same target as the colour setter, so a drawable set here and a later colour call overwrite
     * each other.
     */
    public void setTitleBarBackgroundDrawable(Drawable drawable) {
        if (null != rootView) {
            try {
                rootView.setBackground(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置标题高度
     *
     * @param height
     */
    public void setTitleBarHeight(int height) {
        // The height is written into the existing params with no relayout requested here, so it
        // takes effect on the next layout pass. Before inflation the call does nothing.
        if (null != titleBarLayout) {
            titleBarLayout.getLayoutParams().height = height;
        }
    }

    public void setTitleText(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * 设置行高 状态栏高度
     *
     * @param height 单位：像素
     */
    public void setTopMargin(int height) {
        // Sets the spacer to any pixel height, the same way applyStatusBarHeight does, and needs
        // onFinishInflate to have run.
        topSpace.getLayoutParams().height = height;
    }
}
