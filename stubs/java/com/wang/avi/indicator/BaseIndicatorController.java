// Stand-in for AVLoadingIndicatorView 1.x (com.wang.avi:library), which no registry here serves: the base of an
// indicator, which draws on a target view and animates it. The app has indicators written against the library's
// names (draw, createAnimation, getWidth, getHeight, postInvalidate) and one written against the obfuscated names of
// its own build (o0oo0o0o, oOO000, oO0Oooo, OooOOO, ooOOooO); both sets are here and lead to the same work.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BaseIndicatorController {

    private View mTarget;

    public void setTarget(View target) {
        mTarget = target;
    }

    public int getWidth() {
        return mTarget.getWidth();
    }

    public int getHeight() {
        return mTarget.getHeight();
    }

    public void postInvalidate() {
        mTarget.postInvalidate();
    }

    /** Draws the indicator; by default as the obfuscated o0oo0o0o does. */
    public void draw(Canvas canvas, Paint paint) {
        o0oo0o0o(canvas, paint);
    }

    /** Creates and starts the indicator's animators; by default as the obfuscated oOO000 does. */
    public List<?> createAnimation() {
        return oOO000();
    }

    /** draw, by its obfuscated name. */
    public void o0oo0o0o(Canvas canvas, Paint paint) {
    }

    /** createAnimation, by its obfuscated name. */
    public List<?> oOO000() {
        return Collections.emptyList();
    }

    /** getWidth, by its obfuscated name. */
    public int oO0Oooo() {
        return getWidth();
    }

    /** getHeight, by its obfuscated name. */
    public int OooOOO() {
        return getHeight();
    }

    /** postInvalidate, by its obfuscated name. */
    public void ooOOooO() {
        postInvalidate();
    }
}
