/*
 * Hosts a routed full-screen WebView page. initView binds the views, builds the load timeout,
 * configures the WebView and its two clients, binds listeners and then starts the first load.
 * loadUrl resets the shared load flags (pageFinished, isErrorPage, reloadPending), shows the
 * loading state and arms a 20-second timeout. The chrome client's progress callback and the
 * WebView client's error callbacks then choose between the content view and the error view, and
 * cancel the timeout. The page script drives the screen through the container methods, and
 * file-chooser requests pass through a pick dialog and a camera or gallery activity before
 * onActivityResult answers the stored WebView callback.
 */
package com.renrilin.stepward.business.web;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.dialog.BaseLoadingDialog;
import com.renrilin.stepward.business.dialog.CommonConfirmDialog;
import com.renrilin.stepward.business.dialog.InfoUpdateDialog;
import com.renrilin.stepward.business.view.MultipleStatusView;
import com.renrilin.stepward.business.view.ObservableWebView;
import com.renrilin.stepward.business.web.actionbarbutton.data.ActionBarButtonList;
import com.renrilin.stepward.business.web.actionbarbutton.view.ActionBarButtonController;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.velratix.oubin.base.IBaseWebViewContainer;
import com.velratix.oubin.base.beans.AdModuleExcitationBean;
import com.velratix.oubin.web.js.BaseWebInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.LoginEvent;
import unnamed.WebViewHelper;
import unnamed.DeviceInfo;
import unnamed.FileChooserClient;
import unnamed.ImageUtils;
import unnamed.UriPathUtils;
import unnamed.ThreadHelper;
import unnamed.DeviceState2;
import unnamed.ChannelGate;
import unnamed.CommonJsApi;
import unnamed.StringCipher;
import unnamed.StatusBarHelper;

@Route(path = "/web/CommonWebViewPage")
public class CommonWebViewActivity extends BaseActivity implements IBaseWebViewContainer, FileChooserClient.FileChooserCallback {

    public TextView titleView;
    public MultipleStatusView statusView;
    public SmartRefreshLayout refreshLayout;
    public ObservableWebView webView;
    public LinearLayout actionBarMenuContainer;
    @Autowired
    public boolean hideTitleBar;
    @Autowired
    public String title;
    @Autowired
    public String url;
    @Autowired
    public String action;
    public InfoUpdateDialog infoUpdateDialog;
    public View statusBarView;
    public RelativeLayout titleBar;
    public ProgressBar progressBar;
    public View loadingView;
    /**
     * Set only by showLoadingIfNeeded, from the contents of url; read through isLoadingRequired
     * when progress completes.
     */
    public boolean showLoadingView;
    /**
     * Never reset by loadUrl. On a loading-view page, the first completion reloads and sets this
     * flag; the second completion finds it true and hides the loading view instead of reloading
     * again.
     */
    public boolean loadError;
    /**
     * Set by the page through setReloadOnLogin; handleLoginEvent reloads only while it is true.
     */
    public boolean reloadOnLogin;
    /**
     * Set by the page through setCanGoBack; onBackPressed gives back handling to the script only
     * while it is true.
     */
    public boolean canGoBackWeb;
    /**
     * Set by the page through setPausable; onPause and onResume call into the page only while it
     * is true.
     */
    public boolean shouldPauseWebView;
    /**
     * 20 * 1000L = 20000 ms, the delay loadUrl uses when it posts timeoutRunnable.
     */
    public final long timeoutMillis = 20 * 1000L;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    @Autowired
    public String scriptUrl;
    public BaseWebInterface jsBridge;
    public ActionBarButtonController actionBarButtonController;
    @Autowired
    public boolean sendDeviceInfo = true;
    /**
     * Becomes true only on a progress completion that is not an error; onBackPressed needs it
     * before it gives back handling to the page.
     */
    public boolean pageFinished = false;
    /**
     * Set when the timeout fires, so the late completion of the timed-out load is swallowed once
     * and the error view stays on screen.
     */
    public boolean reloadPending = false;
    /**
     * Cleared at the start of every load. Set by the timeout, by onReceivedError, and by progress
     * updates made while the network is down.
     */
    public boolean isErrorPage = false;
    /**
     * The two file-chooser callbacks: the legacy single-Uri form and the Uri-array form. Whichever
     * is set is answered by onActivityResult or by the dialog's dismiss listener.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Tells the dialog's dismiss listener whether the dismissal started a pick, which is answered
     * later, or was a plain cancel, which answers null right away.
     */
    public boolean photoPending;
    /**
     * Name relative to external storage, set by takePhoto and read back for request 10001.
     */
    public String cameraFileName;
    public BaseLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_activity;
    }

    @Override
    public void initView() {
        // Must run before findViewById inflates the WebView, because the platform accepts a
        // data-directory suffix only before the first WebView in the process is created.
        initWebViewDirectory();

        statusBarView = findViewById(R.id.bar_status_bar);
        titleBar = findViewById(R.id.bar_title);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusView = findViewById(R.id.multiple_status_view);
        webView = findViewById(R.id.view_webview);
        actionBarMenuContainer = findViewById(R.id.action_bar_menu_container);
        progressBar = findViewById(R.id.progressbar_progress);
        loadingView = findViewById(R.id.layout_common_loading);

        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);

        DeviceState2.fitStatusBar(this, statusBarView);
        // Pull-to-refresh starts disabled; the page can turn it on through setRefreshEnabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(false);

        if (hideTitleBar) {
            titleBar.setVisibility(View.GONE);
            statusBarView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }

        // Bound to the main looper so the timeout runnable can touch statusView directly.
        timeoutHandler = new Handler(Looper.getMainLooper());
        // 页面加载超时后显示错误页
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Trace: the load stalls, and after 20 s this shows the error view and sets
                // reloadPending. When the stalled load later reaches 100, onProgressChanged clears
                // the flag and returns early, so the error view is not replaced.
                reloadPending = true;
                isErrorPage = true;
                statusView.showError();
            }
        };
        // The order matters: loadUrl does nothing while jsBridge is null, so initWebView has to
        // come before it.
        initWebView();

        bindListeners();
        loadUrl();
        // Runs after loadUrl, so the loading overlay shows on top of the status view's loading
        // state.
        showLoadingIfNeeded();
    }

    public final void initWebView() {
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        //javascriptInterface动态提供可以给js持续调用的接口，addJavascriptInterface
        jsBridge = new BaseWebInterface(this, webView, this);
        // The bridge gets both the WebView and this container, which is how page scripts reach
        // setCanGoBack, setActionButtons and the other container methods below.
        webView.setJavascriptInterface(jsBridge);
        webView.addJavascriptInterface(new CommonJsApi(this,null,null));
        // ChannelGate.isOpen() is passed through as the helper's third settings argument.
        WebViewHelper.initSettings(getApplicationContext(), webView, ChannelGate.isOpen());

        FileChooserClient chromeClient = new FileChooserClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Completion is the only place where a load settles. A timeout leftover is
                // consumed first, then the content or error view is chosen from isErrorPage, the
                // loading overlay is handled, the progress bar is hidden and the pending timeout
                // is cancelled.
                super.onProgressChanged(view, newProgress);
                setProgress2(newProgress);
                if (newProgress >= 100) {
                    if (isReloadPending()) {
                        setReloadPending(false);
                        return;
                    }
                    if (!isErrorPage()) {
                        pageFinished = true;
                        statusView.showContent();
                    } else {
                        statusView.showError();
                    }
                    // The loading-overlay pages take two completions to settle. The first calls
                    // reload, which is loadUrl again, and marks loadError; the second hides the
                    // overlay.
                    if (isLoadingRequired()) {
                        if (hasLoadError()) {
                            getLoadingView().setVisibility(View.GONE);
                        } else {
                            reload();
                            setLoadError(true);
                        }
                    }
                    getProgressBar().setVisibility(View.GONE);
                    if (getTimeoutHandler() != null && getTimeoutRunnable() != null) {
                        getTimeoutHandler().removeCallbacks(getTimeoutRunnable());
                    }
                } else {
                    // Partial progress while the network is down marks the load as an error, so
                    // the later completion shows the error view and not the content.
                    if (!DeviceState2.isNetworkAvailable(getApplicationContext())) {
                        isErrorPage = true;
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String myTitle) {
                super.onReceivedTitle(view, myTitle);
                if (!TextUtils.isEmpty(title)) {
                    return;
                }
                // On an external URL the title is copied even when it is empty, so an empty title
                // still leaves later callbacks free to set one.
                if (!WebViewHelper.isInternalUrl(view.getUrl())) {
                    getTitleView().setText(myTitle);
                    title = myTitle;
                } else {
                    // title is always empty here, because of the early return, so this reduces to
                    // using myTitle when it is non-empty and otherwise setting the empty title.
                    if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(myTitle)) {
                        title = myTitle;
                        getTitleView().setText(title);
                    } else {
                        getTitleView().setText(title);
                    }
                }
            }
        };
        webView.setWebChromeClient(chromeClient);
        // webViewClient会帮助WebView去处理一些页面控制和请求通知;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // When a script URL was passed in, a script string is built from constant pieces,
                // the device-info JSON and scriptUrl, and run in the finished page through
                // loadUrl. Every loadUrl in this class is mirrored by an analytics helper call.
                if (!TextUtils.isEmpty(scriptUrl)) {
                    String preloadScript = StringCipher.decrypt("")
                            + DeviceInfo.buildDeviceInfo(CommonWebViewActivity.this).toString().replace(StringCipher.decrypt(""), StringCipher.decrypt(""))
                            + StringCipher.decrypt("");
                    preloadScript += StringCipher.decrypt("");
                    preloadScript += StringCipher.decrypt("") + scriptUrl + StringCipher.decrypt("");
                    preloadScript += StringCipher.decrypt("");
                    preloadScript += StringCipher.decrypt("");

                    final String urlLoading = StringCipher.decrypt("") + preloadScript;
                    view.loadUrl(urlLoading);
                    SensorsDataAutoTrackHelper.loadUrl2(view,urlLoading);
                }
            }

            @Override
            public void onPageStarted(WebView view, String currentUrl, Bitmap favicon) {
                super.onPageStarted(view, currentUrl, favicon);
                // Each page start, including in-page navigations, shows the progress bar again
                // from zero; only completion hides it.
                getProgressBar().setVisibility(View.VISIBLE);
                getProgressBar().setProgress(0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Sets the flag only; the error view appears when progress reaches 100.
                isErrorPage = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
                // Every SSL error cancels the request, with no prompt.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
                // The helper may consume the URL and handle it itself. Otherwise the flags are
                // reset and the URL is loaded in this same WebView. This bypasses loadUrl, so it
                // sends no device-info headers and arms no timeout.
                if (WebViewHelper.handleUrl(CommonWebViewActivity.this, targetUrl)) {
                    return true;
                }
                pageFinished = false;
                isErrorPage = false;
                view.loadUrl(targetUrl);
                SensorsDataAutoTrackHelper.loadUrl2(view,targetUrl);
                return true;
            }
        });
    }

    /**
     * On Android 9 and later, two processes cannot share one WebView data directory, so any
     * process whose name differs from the package name gets its own suffix.
     */
    public final void initWebViewDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void bindListeners() {
        webView.setDownloadListener(new DownloadListener() {
            /**
             * @param url 下载网址
             * @param userAgent 浏览器内核相关信息
             * @param contentDisposition 服务端返回的一些信息，用于解析文件名
             * @param mimetype 文件的MIME类型
             * @param contentLength 文件大小（单位:字节）
             */
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                CommonConfirmDialog dialog = new CommonConfirmDialog(CommonWebViewActivity.this);
                String fileName = "";
                // The URL is split on a separator. The first piece containing a marker supplies
                // the name, cut at the marker's first occurrence with the marker itself kept.
                String[] parts = url != null ? url.split(StringCipher.decrypt("")) : null;
                if (parts != null) {
                    for (String part : parts) {
                        if (!TextUtils.isEmpty(part) && part.contains(StringCipher.decrypt(""))) {
                            int endIndex = part.indexOf(StringCipher.decrypt(""));
                            fileName = part.substring(0, endIndex + StringCipher.decrypt("").length());
                            break;
                        }
                    }
                }
                // Fallback: when the URL gives no name, the text starting 9 characters past the
                // matched token in Content-Disposition is taken as the name.
                if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(contentDisposition)) {
                    int fileNameIndex = contentDisposition.indexOf(StringCipher.decrypt(""));
                    if (fileNameIndex >= 0) {
                        fileNameIndex = fileNameIndex + 9;
                        fileName = contentDisposition.substring(fileNameIndex);
                    }
                }
                try {
                    // If decoding throws, the name stays undecoded.
                    fileName = URLDecoder.decode(fileName, StringCipher.decrypt(""));
                } catch (Exception e) {
                }
                String host = url != null ? Uri.parse(url).getHost() : "";
                dialog.setTitleText(StringCipher.decrypt(""));
                dialog.setSubTitle(String.format(StringCipher.decrypt(""),
                        host, TextUtils.isEmpty(fileName) ? "" : (StringCipher.decrypt("") + fileName + StringCipher.decrypt(""))));
                dialog.setBtnAText(StringCipher.decrypt(""));
                dialog.setBtnBText(StringCipher.decrypt(""));
                // fileName is reassigned above, so the anonymous listener captures this
                // effectively final copy instead.
                String downloadName = fileName;
                dialog.setListener(new CommonConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onBtnBClick() {
                        // Button B hands the name and URL to the bridge's downloader, and any
                        // failure is ignored. Both buttons dismiss the dialog.
                        try {
                            jsBridge.downloadFile(downloadName, url);
                        } catch (Exception e) {
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onBtnAClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh and the page's pullToRefresh both go through refreshWebPage.
                refreshWebPage();
            }
        });

        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry on the error view is a full loadUrl, so the flags are reset and a new
                // 20-second timeout is armed.
                loadUrl();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * An error page gets a full reload with a fresh timeout; a working page is only asked, through
     * a script call, to refresh itself.
     */
    public final void refreshWebPage() {
        if (webView != null) {
            if (isErrorPage) {
                loadUrl();
            } else {
                WebViewHelper.callJs(webView, StringCipher.decrypt(""));
            }
        }
    }

    public final void showLoadingIfNeeded() {
        // With no url, showLoadingView stays false and the overlay stays hidden.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showLoadingView = url.contains(StringCipher.decrypt(""));
        if (showLoadingView) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds this process by matching its pid in the running-process list. Returns null when
     * context is null or when no entry matches.
     */
    public final String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCipher.decrypt(""));
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Resets all per-load flags, ends any refresh in progress and shows the loading state before
     * loading, so state left by an earlier load never leaks into this one.
     */
    public final void loadUrl() {
        if (webView != null && jsBridge != null) {
            pageFinished = false;
            isErrorPage = false;
            reloadPending = false;
            refreshLayout.finishRefresh();
            statusView.showLoading();
            // Removing before posting leaves only one pending timeout, counted from the latest
            // load; repeated loads never stack timeouts.
            if (timeoutHandler != null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler.postDelayed(timeoutRunnable, timeoutMillis);
            }
            try {
                JSONObject jsonObject = new JSONObject();
                HashMap<String,String> headerParam = new HashMap<>();
                // When sendDeviceInfo is set, the device info goes both into the JSON body and
                // into one request header. The header map is used only when the body text is
                // non-empty and differs from a constant.
                if (sendDeviceInfo) {
                    jsonObject.put(StringCipher.decrypt(""), DeviceInfo.buildDeviceInfo(getApplicationContext()));
                    headerParam.put(StringCipher.decrypt(""),DeviceInfo.buildDeviceInfo(getApplicationContext()).toString());
                }
                String body = jsonObject.toString();
                if (!TextUtils.isEmpty(body) && !body.equals(StringCipher.decrypt(""))) {
                    webView.loadUrl(url, headerParam);
                    SensorsDataAutoTrackHelper.loadUrl2(webView,url,headerParam);
                } else {
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView,url);
                }
            } catch (Exception e) {
                // If anything here throws, the load is skipped, but the loading state and timeout
                // are already set, so the error view appears after 20 s.
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        if (event == null || destroyed) {
            return;
        }
        // Login event types 3, 4 and 6 each reload the page when reloadOnLogin is set; every other
        // type is ignored.
        switch (event.getType()) {
            case 6:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            case 4:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            case 3:
                if (reloadOnLogin) {
                    reload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reload() {
        loadUrl();
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        // Every exit path (the back button, close and the default back press) ends here. When
        // action equals a constant, a routed page is opened before finishing.
        if (!TextUtils.isEmpty(action) && action.equals(StringCipher.decrypt(""))) {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
        }
        super.finish();
    }

    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBackWeb = canGoBack;
    }

    @Override
    public void setReloadOnLogin(boolean reloadOnLogin) {
        this.reloadOnLogin = reloadOnLogin;
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }

    /**
     * The controller is created on first use and reused. The JSON is parsed into a button list and
     * bound into the action-bar container, with the WebView passed along to the controller.
     */
    @Override
    public void setActionButtons(String json) {
        if (destroyed) {
            return;
        }
        if (actionBarButtonController == null) {
            actionBarButtonController = new ActionBarButtonController(getApplicationContext());
        }
        ActionBarButtonList buttonList = JSON.parseObject(json, ActionBarButtonList.class);
        actionBarButtonController.bindButtons(buttonList, actionBarMenuContainer, webView);
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void pullToRefresh() {
        refreshWebPage();
    }

    /** This screen shows no tips and no reward views of the page. */
    @Override
    public void updateTipStatus(int tipType) {
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
    }

    /**
     * Shows or hides the overlay directly, whatever showLoadingView says.
     */
    @Override
    public void showLoadingPage() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * One dialog instance is created lazily and shown again on later calls.
     */
    @Override
    public void showLoadingDialog() {
        if (destroyed) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new BaseLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The page handles back only when it asked to, its page has finished and it is not an
        // error page. Otherwise the default back runs, which calls the finish override above.
        if (canGoBackWeb && webView != null && pageFinished && !isErrorPage) {
            WebViewHelper.callJs(webView, StringCipher.decrypt(""));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarStyle(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Notifies the page of pause and resume only when it enabled this through setPausable.
        if (shouldPauseWebView) {
            WebViewHelper.callJs(webView, StringCipher.decrypt(""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldPauseWebView) {
            WebViewHelper.callJs(webView, StringCipher.decrypt(""));
        }
    }

    @Override
    public void close() {
        finish();
    }

    public final void setProgress2(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void setPausable(boolean pausable) {
        this.shouldPauseWebView = pausable;
    }

    /**
     * The dialog is built once and reused, so its listeners are attached only once. onShow clears
     * photoPending; each pick sets it before cancel() triggers onDismiss, so a started pick does
     * not answer the callbacks with null.
     */
    public final void showInfoUpdateDialog() {
        if (infoUpdateDialog == null) {
            infoUpdateDialog = new InfoUpdateDialog(getActivity());
            infoUpdateDialog.setCancelable(true);
            infoUpdateDialog.setTexts(getString(R.string.info_update_take_photo), getString(R.string.info_update_from_gallery));
            infoUpdateDialog.setListener(new InfoUpdateDialog.OnInfoUpdateListener() {
                @Override
                public void onTopClick(String text) {
                    photoPending = true;
                    // The top choice calls takePhoto (request 10001); the bottom choice calls
                    // openCamera (request 10000).
                    takePhoto();
                    getInfoUpdateDialog().cancel();
                }

                @Override
                public void onBottomClick(String text) {
                    photoPending = true;
                    openCamera();
                    getInfoUpdateDialog().cancel();
                }

                @Override
                public void onCancel() {
                    photoPending = false;
                    getInfoUpdateDialog().cancel();
                }
            });

            infoUpdateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    photoPending = false;
                }
            });

            infoUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A plain cancel answers every pending callback with null, which completes the
                    // page's file request with no file.
                    if (!isPhotoPending()) {
                        try {
                            if (getUploadMessage() != null) {
                                getUploadMessage().onReceiveValue(null);
                            }
                            if (getFilePathCallback() != null) {
                                getFilePathCallback().onReceiveValue(null);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
        infoUpdateDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The share SDK sees every result first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 选图/拍照的回调
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == RESULT_OK) {
            // Decoding and storing the image runs on a worker thread, and the callbacks are
            // answered from that thread.
            ThreadHelper.runOnWorker(new Runnable() {
                @Override
                public void run() {
                    try {
                        String filePath = null;
                        // Request 10000 reads the picked content Uri; request 10001 reads the file
                        // named by cameraFileName under external storage.
                        if (requestCode == 10000) {
                            if (data.getData() != null) {
                                filePath = UriPathUtils.getFilePath(getApplicationContext(), data.getData());
                            }
                        } else {
                            File file = new File(Environment.getExternalStorageDirectory() + getCameraFileName());
                            if (file.exists() && file.isFile()) {
                                filePath = file.getPath();
                            }
                        }

                        Uri takeImage = null;
                        if (filePath != null) {
                            // Decoded at a 1280×1280 sampling bound, then inserted into the media
                            // store; the Uri of that inserted copy is the one handed to the page.
                            final Bitmap bitmap = UriPathUtils.decodeSampledBitmap(filePath, 1280, 1280);
                            if (bitmap != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                                takeImage = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                            }
                        }
                        // If neither callback is waiting there is nothing to answer. A missing
                        // image answers both with null and leaves both stored.
                        if (getUploadMessage() == null && getFilePathCallback() == null) {
                            return;
                        }
                        if (takeImage == null) {
                            if (getUploadMessage() != null) {
                                getUploadMessage().onReceiveValue(null);
                            }
                            if (getFilePathCallback() != null) {
                                getFilePathCallback().onReceiveValue(null);
                            }
                            return;
                        }

                        // When both callbacks are set the legacy one wins, and only the callback
                        // that was answered is cleared.
                        if (getUploadMessage() != null) {
                            getUploadMessage().onReceiveValue(takeImage);
                            setUploadMessage(null);
                        } else {
                            getFilePathCallback().onReceiveValue(new Uri[]{takeImage});
                            setFilePathCallback(null);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } else if (resultCode == RESULT_CANCELED) {
            try {
                if (getUploadMessage() != null) {
                    getUploadMessage().onReceiveValue(null);
                }
                if (getFilePathCallback() != null) {
                    getFilePathCallback().onReceiveValue(null);
                }
            } catch (Exception e) {
            }
        }
        // Request 131 is served apart from the chooser flow: the sampled bitmap goes to the image
        // utility's registered callback, if there is one.
        if (requestCode == 131 && data != null){
            Uri originalUri = data.getData();
            ImageUtils imgUtils = ImageUtils.INSTANCE;
            Bitmap sampledBitmap = imgUtils.decodeSampledBitmap(originalUri);

            if (imgUtils.getCallback() != null && sampledBitmap != null){
                imgUtils.getCallback().onLoaded(sampledBitmap);
            }
        }
    }

    @Override
    public void openLegacyFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        setUploadMessage(uploadMsg);
        showInfoUpdateDialog();
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePathMsg) {
        setFilePathCallback(filePathMsg);
        showInfoUpdateDialog();
    }

    public void takePhoto() {
        // Runs only when the external storage state equals a constant. A timestamped name is
        // built, passed as the capture's output file, and the result comes back as request 10001.
        if(Environment.getExternalStorageState().equals(StringCipher.decrypt(""))){
            cameraFileName = StringCipher.decrypt("") + System.currentTimeMillis() + StringCipher.decrypt("");
            Intent intent = new Intent(StringCipher.decrypt(""));
            File photoFile = new File(Environment.getExternalStorageDirectory(), cameraFileName);
            intent.putExtra(StringCipher.decrypt(""), Uri.fromFile(photoFile));
            startActivityForResult(intent,10001);
        }
    }

    /**
     * Starts an activity on the external images collection with a constant action and type; the
     * result comes back as request 10000 with the choice in getData().
     */
    public void openCamera() {
        Intent i = new Intent();
        i.setAction(StringCipher.decrypt(""));
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringCipher.decrypt(""));
        startActivityForResult(i, 10000);
    }

    /**
     * These accessors and private setters let the anonymous clients and listeners above reach the
     * activity's state; the setters also return the value they were given.
     */
    public boolean hasLoadError() {
        return this.loadError;
    }

    private void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    public Handler getTimeoutHandler() {
        return timeoutHandler;
    }

    public boolean isLoadingRequired() {
        return showLoadingView;
    }

    public boolean isErrorPage() {
        return isErrorPage;
    }

    public boolean isReloadPending() {
        return reloadPending;
    }

    private boolean setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
        return reloadPending;
    }

    public Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    private ProgressBar getProgressBar() {
        return progressBar;
    }

    public View getLoadingView() {
        return loadingView;
    }

    private ValueCallback<Uri> getUploadMessage() {
        return uploadMessage;
    }

    private ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    private ValueCallback<Uri> setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage =  uploadMessage;
        return uploadMessage;
    }

    private ValueCallback<Uri[]> setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback =  filePathCallback;
        return filePathCallback;
    }

    private boolean isPhotoPending() {
        return photoPending;
    }

    private String getCameraFileName() {
        return cameraFileName;
    }

    private InfoUpdateDialog getInfoUpdateDialog() {
        return infoUpdateDialog;
    }

    private TextView getTitleView() {
        return titleView;
    }

    @SensorsDataInstrumented
    private void onBackClick(View btn) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(btn);
    }
}
