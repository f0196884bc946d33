package com.velratix.oubin.web.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velratix.oubin.base.AdPath;
import com.velratix.oubin.base.IBaseWebViewContainer;
import com.velratix.oubin.base.beans.AdModuleExcitationBean;
import com.velratix.oubin.utils.DialogUtils;
import com.velratix.oubin.web.client.WebChromeClientExt;
import com.velratix.oubin.web.js.BaseWebInterface;

/**
 * 网页模块的网页视图：一个 DSBridge 网页（{@link ObservableWebView}）加一层加载中。网页经
 * {@link BaseWebInterface} 调用这里的容器方法（关闭、重新加载、显示/隐藏加载等）；选文件交给页面设置的回调。
 */
public class CommonWebView extends FrameLayout implements IBaseWebViewContainer {

    private final ObservableWebView webView;
    private final ProgressBar loadingView;
    private BaseWebInterface webInterface;
    private WebChromeClientExt.OpenFileChooserCallBack fileChooserCallBack;
    private Dialog loadingDialog;
    private AdPath adPath;
    private String url;
    private boolean interceptBack;
    private boolean pauseWithPage = true;
    private boolean reloadWhenLogin;

    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                hideLoadingPage();
            }
        });
        setChromeClient();
    }

    public ObservableWebView getWebView() {
        return webView;
    }

    /** Gives the page its JavaScript interface. */
    public void initWebViewInterface() {
        if (webInterface == null) {
            webInterface = new BaseWebInterface(getContext(), webView, this);
            webView.setJavascriptInterface(webInterface);
        }
    }

    public void setAdPath(AdPath adPath) {
        this.adPath = adPath;
    }

    public void loadWebUrl(String url, boolean showLoading) {
        this.url = url;
        if (url == null || url.isEmpty()) {
            return;
        }
        if (showLoading) {
            showLoadingPage();
        }
        webView.loadUrl(url);
    }

    public void setFileChooserCallBack(WebChromeClientExt.OpenFileChooserCallBack callBack) {
        fileChooserCallBack = callBack;
        setChromeClient();
    }

    private void setChromeClient() {
        webView.setWebChromeClient(new WebChromeClientExt(fileChooserCallBack, progress -> {
            if (progress >= 100) {
                hideLoadingPage();
            }
        }));
    }

    public void onResume() {
        if (pauseWithPage) {
            webView.onResume();
        }
    }

    public void onPause() {
        if (pauseWithPage) {
            webView.onPause();
        }
    }

    /** Back in the page's history when it has one; returns whether back was used here. */
    public boolean onBackPress() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return interceptBack;
    }

    public void destroy() {
        hideLoadingDialog();
        if (webInterface != null) {
            webInterface.destroy();
            webInterface = null;
        }
        removeView(webView);
        webView.destroy();
    }

    // ---- IBaseWebViewContainer: what the page asks for

    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void reload() {
        loadWebUrl(url, false);
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onRefreshComplete() {
        hideLoadingPage();
    }

    @Override
    public void pullToRefresh() {
        reload();
    }

    /** This view has no title bar to put buttons on. */
    @Override
    public void setActionButtons(String json) {
    }

    /** This view shows no tips. */
    @Override
    public void updateTipStatus(int tipType) {
    }

    /** This view shows no reward dialogs. */
    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void showLoadingPage() {
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public void showLoadingDialog() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProcessDialog(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** This view has no pull-to-refresh. */
    @Override
    public void enablePullToRefresh(boolean enable) {
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        interceptBack = enable;
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        pauseWithPage = enable;
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        reloadWhenLogin = enable;
    }
}
