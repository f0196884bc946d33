package com.renrilin.stepward.business.web;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import unnamed.WebContainer;
import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 应用网页页的 JS 接口（经 DSBridge 调用）：网页让页面关闭、重新加载、设置标题栏按钮，开关下拉刷新、
 * 返回键拦截、登录后重新加载与前后台通知；页面交给它的下载也由它交给系统下载。
 * 页面相关的调用切到主线程执行。
 */
public class BaseWebInterface {

    private final Context context;
    private final WeakReference<WebView> webViewRef;
    private final WeakReference<WebContainer> containerRef;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseWebInterface(Context context, WebView webView, WebContainer container) {
        this.context = context.getApplicationContext();
        this.webViewRef = new WeakReference<>(webView);
        this.containerRef = new WeakReference<>(container);
    }

    private void onContainer(ContainerAction action) {
        mainHandler.post(() -> {
            WebContainer container = containerRef.get();
            if (container != null) {
                action.run(container);
            }
        });
    }

    private interface ContainerAction {
        void run(WebContainer container);
    }

    @JavascriptInterface
    public void close(JSONObject params) {
        onContainer(WebContainer::close);
    }

    @JavascriptInterface
    public void reload(JSONObject params) {
        onContainer(WebContainer::reload);
    }

    @JavascriptInterface
    public void setActionButtons(JSONObject params) {
        if (params == null) {
            return;
        }
        String json = params.toString();
        onContainer(container -> container.setActionButtons(json));
    }

    @JavascriptInterface
    public void enablePullToRefresh(JSONObject params) {
        boolean enable = params != null && params.optBoolean("enable", false);
        onContainer(container -> {
            if (container.canRefresh()) {
                container.setRefreshEnabled(enable);
            }
        });
    }

    @JavascriptInterface
    public void enableOnBackpressed(JSONObject params) {
        boolean enable = params != null && params.optBoolean("enable", false);
        onContainer(container -> container.setCanGoBack(enable));
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject params) {
        boolean enable = params != null && params.optBoolean("enable", false);
        onContainer(container -> container.setPausable(enable));
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject params) {
        boolean enable = params != null && params.optBoolean("enable", false);
        onContainer(container -> container.setReloadOnLogin(enable));
    }

    /** Whether the page may call a method of this interface: {"status": 1} when it exists, else 0. */
    @JavascriptInterface
    public void checkMethod(JSONObject params, CompletionHandler<String> handler) {
        String method = params == null ? "" : params.optString("method");
        WebView webView = webViewRef.get();
        boolean found = webView instanceof DWebView && ((DWebView) webView).checkMethod(method);
        JSONObject result = new JSONObject();
        try {
            result.put("status", found ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    /** Hands the file to the system's download manager, saved under Downloads with the given name. */
    public void downloadFile(String fileName, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (!TextUtils.isEmpty(name)) {
            request.setTitle(name);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        }
        manager.enqueue(request);
    }
}
