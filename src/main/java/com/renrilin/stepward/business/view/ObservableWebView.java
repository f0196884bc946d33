package com.renrilin.stepward.business.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

/**
 * 应用网页页的 WebView：网页模块的 ObservableWebView（DSBridge 的 DWebView，网页经 _dsbridge 调用
 * setJavascriptInterface 的对象），另可挂一个普通 JS 接口对象，网页以 {@link #JS_INTERFACE_NAME} 直接调用它的
 * {@code @JavascriptInterface} 方法。
 */
public class ObservableWebView extends com.velratix.oubin.web.view.ObservableWebView {

    /** The name the page reaches the object of {@link #addJavascriptInterface(Object)} by. */
    public static final String JS_INTERFACE_NAME = "android";

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context) {
        super(context);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, JS_INTERFACE_NAME);
    }
}
