package com.velratix.oubin.base;

import android.app.Activity;

import com.velratix.oubin.base.beans.AdModuleExcitationBean;

/**
 * 承载网页的界面：网页经 JS 接口（BaseWebInterface）让它关闭、重新加载、刷新、设置标题栏按钮、
 * 显示或隐藏加载、展示激励弹窗，以及开关下拉刷新、返回键拦截、前后台通知与登录后重新加载。
 */
public interface IBaseWebViewContainer {

    Activity getActivity();

    void reload();

    void close();

    void onRefreshComplete();

    void pullToRefresh();

    void setActionButtons(String json);

    void updateTipStatus(int tipType);

    void showRewardView(AdModuleExcitationBean bean);

    void showExitRewardView(AdModuleExcitationBean bean);

    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    void enablePullToRefresh(boolean enable);

    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enable);

    void enableReloadWhenLogin(boolean enable);
}
