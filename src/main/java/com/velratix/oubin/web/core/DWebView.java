package com.velratix.oubin.web.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 网页桥接用的 WebView：即 DSBridge 的 DWebView（网页经 _dsbridge 调用 setJavascriptInterface 对象上的方法，
 * 异步方法的结果经本包的 {@link CompletionHandler} 回给网页）。
 */
public class DWebView extends wendu.dsbridge.DWebView {

    public DWebView(Context context, AttributeSet attrs) {
        super(Android22WebViewBug.fixContext(context), attrs);
    }

    public DWebView(Context context) {
        super(Android22WebViewBug.fixContext(context));
    }
}
