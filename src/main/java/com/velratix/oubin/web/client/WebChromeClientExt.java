package com.velratix.oubin.web.client;

import android.net.Uri;
import android.webkit.ValueCallback;

import unnamed.FileChooserClient;

/**
 * 网页模块网页的 WebChromeClient：应用的 {@link FileChooserClient}，网页要选文件时交给页面设置的
 * {@link OpenFileChooserCallBack}。
 */
public class WebChromeClientExt extends FileChooserClient {

    public WebChromeClientExt(OpenFileChooserCallBack callBack) {
        super(callBack);
    }

    /** The page asked for a file: the old single-file form, or the Uri[] form. */
    public interface OpenFileChooserCallBack extends FileChooserCallback {

        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);

        @Override
        default void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
            showFileChooserCallBack(filePathCallback);
        }

        @Override
        default void openLegacyFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
            openFileChooserCallBack(filePathCallback, acceptType);
        }
    }
}
