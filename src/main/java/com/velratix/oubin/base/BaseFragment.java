package com.velratix.oubin.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velratix.oubin.utils.DialogUtils;

/**
 * Defers building a fragment's UI until it is actually needed. onCreateView hands back only an
 * empty FrameLayout. The layout from getLayoutId is inflated into it, and initView then initData
 * run, once three conditions hold: the view has been created, the activity has been created and
 * the visibility hint is true. onActivityCreated and setUserVisibleHint each check these
 * conditions, so whichever runs last performs the setup. mIsInitData keeps that setup to once per
 * instance. A loading dialog is created on first use and reused after that.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The root is kept across view recreation, so a fragment whose view is rebuilt gets the same
     * FrameLayout back with its content still inside.
     */
    protected ViewGroup mRootView;
    protected boolean mIsActivityCreated;
    protected boolean mIsCreateView;
    protected boolean mIsInitData;
    protected Dialog loadingDialog;
    private boolean mIsDestroy;
    private String mName;
    private String mEnterFrom;

    /**
     * Clears the root before inflating so the layout never appears twice inside it.
     */
    private void delayInflater() {
        if (mRootView != null) {
            mRootView.removeAllViews();
            View.inflate(mRootView.getContext(), getLayoutId(), mRootView);
        }
    }

    protected Dialog createDialog() {
        return DialogUtils.createProcessDialog(getActivity());
    }

    /**
     * Returns null before onCreateView has run; the cast is unchecked, so asking for the wrong
     * view type fails with a ClassCastException where the result is used.
     */
    public <T extends View> T findViewById(int viewId) {
        return mRootView != null ? (T) mRootView.findViewById(viewId) : null;
    }

    protected abstract int getLayoutId();

    public String getTabName() {
        return mName;
    }

    /**
     * Only dismisses the dialog; the instance is kept so the next show reuses it.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initData();

    protected abstract void initView();

    protected boolean isDestroy() {
        return mIsDestroy;
    }

    protected boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsActivityCreated = true;
        // Fragments that are not in a pager keep the default hint of true, so for them setup
        // happens here.
        if (mIsCreateView && !mIsInitData && getUserVisibleHint()) {
            delayInflater();
            initView();
            initData();
            mIsInitData = true;
        }
    }

    /**
     * 返回true消耗该事件处理，否则反之
     */
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reusing the existing root, together with mIsInitData staying true, stops a recreated
        // view from being inflated and initialized a second time.
        if (mRootView == null) {
            Context context = inflater.getContext();
            mRootView = new FrameLayout(context);
        }
        mIsCreateView = true;
        return mRootView;
    }

    @Override
    public void onDestroy() {
        mIsDestroy = true;
        super.onDestroy();
    }

    public BaseFragment setEnterFrom(String enterFrom) {
        mEnterFrom = enterFrom;
        return this;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Handles the case where the hint is set after onActivityCreated has already run, for
        // example when a pager page becomes current.
        if (mIsCreateView && mIsActivityCreated && !mIsInitData) {
            delayInflater();
            initView();
            initData();
            mIsInitData = true;
        }
    }

    public void showLoadingDialog() {
        // Once onDestroy has run, no dialog is created or shown.
        if (isDestroy()) {
            return;
        }
        // createDialog is called only here and only once, so a subclass can override it to supply
        // its own dialog.
        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
    }
}
