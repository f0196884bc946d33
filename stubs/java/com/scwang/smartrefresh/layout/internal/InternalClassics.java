// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// the base of its classic header and footer, a title with an arrow and a progress image to its left.
// The app's build of the library was obfuscated and the app's subclasses use those names, so they are kept:
// fields o0000oo (arrow), O000 (progress), o0ooOoO (centre column), ooOOooO (title), oo00oo0 (finish duration),
// oO0Oooo (spinner style); methods oo00oo0 (setAccentColor), oO0ooO00 (setPrimaryColor), OooOOO (onFinish),
// oO0Oooo (onStateChanged).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.RefreshLayoutController;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends RelativeLayout implements RefreshInternal {

    protected ImageView o0000oo;
    protected ImageView O000;
    protected LinearLayout o0ooOoO;
    protected TextView ooOOooO;
    protected int oo00oo0 = 500;
    protected SpinnerStyle oO0Oooo = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        ooOOooO = new TextView(context);
        ooOOooO.setTextColor(0xff666666);
        o0ooOoO = new LinearLayout(context);
        o0ooOoO.setId(View.generateViewId());
        o0ooOoO.setGravity(Gravity.CENTER_HORIZONTAL);
        o0ooOoO.setOrientation(LinearLayout.VERTICAL);
        o0ooOoO.addView(ooOOooO, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams lpCentre = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpCentre.addRule(CENTER_IN_PARENT);
        addView(o0ooOoO, lpCentre);

        o0000oo = new ImageView(context);
        O000 = new ImageView(context);
        for (ImageView image : new ImageView[]{o0000oo, O000}) {
            LayoutParams lp = new LayoutParams(dp20, dp20);
            lp.addRule(CENTER_VERTICAL);
            lp.addRule(LEFT_OF, o0ooOoO.getId());
            lp.rightMargin = dp20;
            addView(image, lp);
        }
        O000.setVisibility(GONE);
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(getPaddingLeft(), dp20, getPaddingRight(), dp20);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return oO0Oooo;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayoutController layout, int height, int maxDragHeight) {
        if (O000.getVisibility() != VISIBLE) {
            O000.setVisibility(VISIBLE);
            Drawable drawable = O000.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                O000.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int OooOOO(@NonNull RefreshLayoutController layout, boolean success) {
        Drawable drawable = O000.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        } else {
            O000.animate().cancel();
            O000.setRotation(0);
        }
        O000.setVisibility(GONE);
        return oo00oo0;
    }

    @Override
    public void oO0Oooo(@NonNull RefreshLayoutController layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    /** setAccentColor: the colour of the title, the arrow and the progress image. */
    public T oo00oo0(@ColorInt int accentColor) {
        ooOOooO.setTextColor(accentColor);
        o0000oo.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        O000.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        return (T) this;
    }

    /** setPrimaryColor: the background colour. */
    public T oO0ooO00(@ColorInt int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }
}
