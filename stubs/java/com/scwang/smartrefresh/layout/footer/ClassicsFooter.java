// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry here serves:
// its classic "pull up to load more" footer. The obfuscated field names the app's subclass uses are kept:
// OO0Oo (pulling text), oOoOo0 (release text), oOoOoo0o (loading text), ooo0oooo (refreshing text),
// oOO0OOOO (finish text), oOoOoOo0 (no more data).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import unnamed.RefreshLayoutController;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> {

    protected String OO0Oo;
    protected String oOoOo0;
    protected String oOoOoo0o;
    protected String ooo0oooo;
    protected String oOO0OOOO;
    protected String textFailed;
    protected String textNothing;
    protected boolean oOoOoOo0 = false;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OO0Oo = context.getString(R.string.srl_footer_pulling);
        oOoOo0 = context.getString(R.string.srl_footer_release);
        oOoOoo0o = context.getString(R.string.srl_footer_loading);
        ooo0oooo = context.getString(R.string.srl_footer_refreshing);
        oOO0OOOO = context.getString(R.string.srl_footer_finish);
        textFailed = context.getString(R.string.srl_footer_failed);
        textNothing = context.getString(R.string.srl_footer_nothing);
        ooOOooO.setText(isInEditMode() ? oOoOoo0o : OO0Oo);
        o0000oo.setRotation(180);
    }

    @Override
    public int OooOOO(@NonNull RefreshLayoutController layout, boolean success) {
        if (oOoOoOo0) {
            return 0;
        }
        ooOOooO.setText(success ? oOO0OOOO : textFailed);
        return super.OooOOO(layout, success);
    }

    /** Shows "no more data" (and no arrow) while true; called by SmartRefreshLayout. */
    public boolean setNoMoreData(boolean noMoreData) {
        if (oOoOoOo0 != noMoreData) {
            oOoOoOo0 = noMoreData;
            ooOOooO.setText(noMoreData ? textNothing : OO0Oo);
            o0000oo.setVisibility(noMoreData ? GONE : VISIBLE);
        }
        return true;
    }
}
