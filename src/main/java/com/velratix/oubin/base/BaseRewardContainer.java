/*
 * Base for the content views shown inside a reward dialog. The constructor inflates the subclass's
 * layout without attaching it to the parent, and the caller adds getContainer to the view tree
 * itself. setData fills the views from the bean, and destroy drops the dialog reference.
 */
package com.velratix.oubin.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRewardContainer {
    private final View mInflate;
    IRewardDialog mRewardDialog;

    /**
     * This is called from the base constructor before any subclass fields are set, so it must
     * return a constant resource id.
     */
    abstract int getLayoutRes();

    public BaseRewardContainer(Context ctx, ViewGroup parent, IRewardDialog rewardDialog) {
        mRewardDialog = rewardDialog;
        // With attachToRoot false, the parent is used only for layout parameters.
        mInflate = LayoutInflater.from(ctx).inflate(getLayoutRes(), parent, false);
    }

    public void destroy() {
        mRewardDialog = null;
    }

    public <T extends View> T findViewById(int id) {
        return mInflate == null ? null : mInflate.findViewById(id);
    }

    /**
     * The inflated layout's root must be a ViewGroup of the type the caller expects, or the cast
     * fails where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getContainer() {
        return (T) mInflate;
    }

    public abstract void setData(com.velratix.oubin.base.beans.AdModuleExcitationBean data);
}
