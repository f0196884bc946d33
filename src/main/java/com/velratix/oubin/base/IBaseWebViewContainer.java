package com.velratix.oubin.base;

import android.app.Activity;

import com.velratix.oubin.base.beans.AdModuleExcitationBean;

/**
 * 承载网页的界面（应用的网页页 CommonWebViewActivity、网页模块的 CommonWebView）：
 * 网页经 JS 接口（BaseWebInterface）让它关闭、重新加载、刷新、设置标题栏按钮、
 * 显示或隐藏加载、展示激励弹窗，以及开关下拉刷新、返回键拦截、前后台通知与登录后重新加载。
 */
public interface IBaseWebViewContainer {

    Activity getActivity();

    void close();

    void reload();

    boolean canRefresh();

    void setRefreshEnabled(boolean enable);

    void setCanGoBack(boolean canGoBack);

    void setReloadOnLogin(boolean reloadOnLogin);

    void setPausable(boolean pausable);

    void setActionButtons(String json);

    void onRefreshComplete();

    void pullToRefresh();

    void updateTipStatus(int tipType);

    void showRewardView(AdModuleExcitationBean bean);

    void showExitRewardView(AdModuleExcitationBean bean);

    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    /** Pull-to-refresh on or off, where the container can refresh. */
    default void enablePullToRefresh(boolean enable) {
        if (canRefresh()) {
            setRefreshEnabled(enable);
        }
    }

    default void enableOnBackPressed(boolean enable) {
        setCanGoBack(enable);
    }

    default void enableOnResumeOnPause(boolean enable) {
        setPausable(enable);
    }

    default void enableReloadWhenLogin(boolean enable) {
        setReloadOnLogin(enable);
    }
}
