// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's web view, an android.webkit.WebView with
// JavaScript on, to which the app adds its JavaScript bridge object under the SDK's bridge name.
package com.xiang.yun.component.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    /** The name the page's scripts reach the bridge object by. */
    public static final String BRIDGE_NAME = "android";

    public ObservableWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object bridge) {
        addJavascriptInterface(bridge, BRIDGE_NAME);
    }
}
