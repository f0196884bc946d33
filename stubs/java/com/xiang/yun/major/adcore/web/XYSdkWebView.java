// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's web page view, a FrameLayout holding an
// ObservableWebView (android.webkit.WebView). It loads the app's pages, tells the app when a load is complete,
// passes the page's file-chooser requests to the app, and follows the host's pause, resume and release.
package com.xiang.yun.major.adcore.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.xiang.yun.component.views.ObservableWebView;

import unnamed.FileChooserClient;

public class XYSdkWebView extends FrameLayout {

    private ObservableWebView webView;
    private OnRefreshProxyListener refreshListener;
    private boolean flag;

    public XYSdkWebView(Context context) {
        this(context, null);
    }

    public XYSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    /** The caller's flag for this page (kept; the stand-in page does not change with it). */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void init() {
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (refreshListener != null) {
                    refreshListener.onComplete();
                }
            }
        });
    }

    /** Loads url; the second argument (whether to show the page's loading state) is not used by the stand-in. */
    public void loadWebUrl(String url, boolean showLoading) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void release() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public void setOnRefreshProxyListener(OnRefreshProxyListener listener) {
        this.refreshListener = listener;
    }

    public void setFileChooserCallBack(final FileChooserClient.Callback callback) {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (callback == null) {
                    return false;
                }
                callback.onShowFileChooser(filePathCallback);
                return true;
            }
        });
    }

    public interface OnRefreshProxyListener {
        void onComplete();
    }
}
