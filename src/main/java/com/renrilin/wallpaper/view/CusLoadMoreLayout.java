package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import unnamed.RefreshLayoutController;
import unnamed.StringCipher;

public class CusLoadMoreLayout extends ClassicsFooter {


    public CusLoadMoreLayout(Context context) {
        this(context, null);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        oOO0OOOO = StringCipher.decrypt("");
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public int OooOOO(@NonNull RefreshLayoutController refreshLayout, boolean success) {
        oOO0OOOO = StringCipher.decrypt("");
        return 0;
    }

    @Override
    public void oO0Oooo(@NonNull RefreshLayoutController refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = o0000oo;
        if (!oOoOoOo0) {
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                    ooOOooO.setText(OO0Oo);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    ooOOooO.setText(oOoOoo0o);
                    break;
                case ReleaseToLoad:
                    ooOOooO.setText(oOoOo0);
                    arrowView.animate().rotation(0);
                    break;
                case PullUpToLoad:
                    ooOOooO.setText(OO0Oo);
                    arrowView.animate().rotation(180);
                    break;
                case Refreshing:
                    ooOOooO.setText(ooo0oooo);
                    arrowView.setVisibility(GONE);
                    break;
                case LoadFinish:
                    O000.setVisibility(GONE);
                    break;
            }
        }
    }
}
