package com.velratix.oubin.web.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

/**
 * 网页模块的 WebChromeClient：网页要选文件时交给页面设置的回调；加载进度交给进度监听。
 */
public class WebChromeClientExt extends WebChromeClient implements DWebView.FileChooser {

    private final OpenFileChooserCallBack fileChooserCallBack;
    private final ProgressListener progressListener;

    public WebChromeClientExt(OpenFileChooserCallBack fileChooserCallBack, ProgressListener progressListener) {
        this.fileChooserCallBack = fileChooserCallBack;
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressListener != null) {
            progressListener.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserCallBack == null) {
            return false;
        }
        fileChooserCallBack.showFileChooserCallBack(filePathCallback);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        if (fileChooserCallBack != null) {
            fileChooserCallBack.openFileChooserCallBack(valueCallback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        openFileChooser(valueCallback, acceptType);
    }

    /** The page asked for a file: the old single-file form, or the Uri[] form. */
    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    /** How far the page has loaded, 0 to 100. */
    public interface ProgressListener {
        void onProgressChanged(int progress);
    }
}
