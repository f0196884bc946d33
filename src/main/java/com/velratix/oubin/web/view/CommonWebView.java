package com.velratix.oubin.web.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.velratix.kwy.web.R;
import com.velratix.oubin.base.AdPath;
import com.velratix.oubin.base.IBaseWebViewContainer;
import com.velratix.oubin.base.beans.AdModuleExcitationBean;
import com.velratix.oubin.utils.DialogUtils;
import com.velratix.oubin.web.client.WebChromeClientExt;
import com.velratix.oubin.web.js.BaseWebInterface;

/**
 * 网页模块的网页视图：可下拉刷新的网页（{@link CommonPullToRefreshWebView} 里的
 * {@link ObservableWebView}）和其上的加载中（{@link CommonPageLoading}）。
 * 网页经 {@link BaseWebInterface} 调用这里的容器方法。
 */
public class CommonWebView extends FrameLayout implements IBaseWebViewContainer {

    private final CommonPullToRefreshWebView refreshView;
    private final ObservableWebView webView;
    private final CommonPageLoading pageLoading;
    private BaseWebInterface webInterface;
    private Dialog loadingDialog;
    private String url;
    private boolean canGoBack;

    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.sceneadsdk_common_web_view, this);
        refreshView = findViewById(R.id.sceneadsdk_refresh_web_view);
        webView = refreshView.getRefreshableView();
        pageLoading = findViewById(R.id.sceneadsdk_page_loading);
        refreshView.setOnRefreshListener(layout -> reload());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                hideLoadingPage();
                onRefreshComplete();
            }
        });
    }

    /** Gives the page its JavaScript interface, with this view as its container. */
    public void initWebViewInterface() {
        webInterface = new BaseWebInterface(getContext(), webView, this);
        webView.setJavascriptInterface(webInterface);
    }

    /** The path is in the page's address already (CommonWebFragment.buildUrl). */
    public void setAdPath(AdPath adPath) {
    }

    public void loadWebUrl(String url, boolean showLoading) {
        this.url = url;
        if (showLoading) {
            showLoadingPage();
        }
        webView.loadUrl(url);
    }

    public void setFileChooserCallBack(WebChromeClientExt.OpenFileChooserCallBack callBack) {
        webView.setWebChromeClient(new WebChromeClientExt(callBack));
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    /** Back in the page's history, when the page allows it and has one; whether back was used here. */
    public boolean onBackPress() {
        if (canGoBack && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        hideLoadingDialog();
        if (webInterface != null) {
            webInterface.destroy();
        }
        webView.destroy();
    }

    @Override
    public Activity getActivity() {
        return ActivityUtils.getActivityByContext(getContext());
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void reload() {
        loadWebUrl(url, false);
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        refreshView.setEnableRefresh(enable);
    }

    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    /** This view has no title bar, tips or reward views, and does not follow sign-in or the page's pause. */
    @Override
    public void setReloadOnLogin(boolean reloadOnLogin) {
    }

    @Override
    public void setPausable(boolean pausable) {
    }

    @Override
    public void setActionButtons(String json) {
    }

    @Override
    public void updateTipStatus(int tipType) {
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void onRefreshComplete() {
        refreshView.onRefreshComplete();
    }

    @Override
    public void pullToRefresh() {
        reload();
    }

    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        pageLoading.setVisibility(GONE);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProcessDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
