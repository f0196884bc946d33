package com.renrilin.stepward.module.fuli.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrilin.stepward.R;
import com.xiang.yun.component.views.ObservableWebView;
import com.xiang.yun.major.adcore.web.XYSdkWebFragment;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

import java.util.List;

import unnamed.AnalyticsEvents2;
import unnamed.CallbackDispatcher;
import unnamed.StringCipher;

public class DynamicFuLiFragment extends FuLiFragment {

    public String source;
    public String url;
    public XYSdkWebFragment webFragment2;
    public XYSdkWebView webView2;
    public boolean isLoaded = false;

    private void setWebDataDirectorySuffix2() {
        //api28后不支持多个进程共用同一个数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName2(getContext());
            if (!getContext().getPackageName().equals(processName))
                WebView.setDataDirectorySuffix(processName);
        }
    }

    private void onWebLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && webView2 == null) {
            webView2 = (XYSdkWebView) webFragment2.findViewById(R.id.sign_fuli_webview);
            if (webView2 != null) {
                ObservableWebView webView = (ObservableWebView) webView2.getWebView();
                webView.addJavascriptInterface(new CallbackDispatcher(getContext()));
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String errorCode = String.valueOf(error.getErrorCode());
                                String description = error.getDescription().toString();
                                String failUrl = getUrl(DynamicFuLiFragment.this);
                                AnalyticsEvents2.reportIfConnected(StringCipher.decrypt(""),errorCode,description,failUrl);
                            }
                        } catch (Exception exception) {
                        }
                    }
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        //父类默认取消加载
                        super.onReceivedSslError(view, handler, error);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String sslErrCode = String.valueOf(error.getPrimaryError());
                                String sslErrDescription = error.toString();
                                String sslFailUrl = getUrl(DynamicFuLiFragment.this);
                                AnalyticsEvents2.reportIfConnected(StringCipher.decrypt(""),sslErrCode,sslErrDescription,sslFailUrl);
                            }
                        } catch (Exception exception) {
                        }
                    }
                });
            }
        }
    }

    private void observeLifecycle2(XYSdkWebFragment webFragment) {
        webFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            onWebLifecycleEvent(source, event);
        });
    }

    public static String getUrl(DynamicFuLiFragment fragment) {
        return fragment.url;
    }

    private String getCurrentProcessName2(Context context) {
        if (context == null) return null;

        ActivityManager manager = (ActivityManager) context.getSystemService(StringCipher.decrypt(""));

        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }

        return null;
    }

    @Override
    public void loadWebFragment() {
        if (webFragment2 == null) {
            webFragment2 = XYSdkWebFragment.newInstance();
            readArguments2();
            webFragment2.setUrl(url);
            setWebDataDirectorySuffix2();
            observeLifecycle2(webFragment2);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fuli_fr_container, webFragment2).commitAllowingStateLoss();
        }
    }


    public final void readArguments2() {
        if (getArguments() != null) {
            source = getArguments().getString(StringCipher.decrypt(""),"");
            url = getArguments().getString(StringCipher.decrypt(""));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (webFragment2 != null) {
            webFragment2.setUserVisibleHint(isVisibleToUser);
        }
    }
}
