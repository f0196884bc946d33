// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's web page screen, which the app subclasses
// (OnlineCustomerServiceWebViewActivity). It shows a title and an XYSdkWebView loading the url handed in the
// Intent (the first string extra that is a url, as the extras' names are hidden), hands the page's file-chooser
// requests to setUploadCallback, and openFileChooser lets the user pick a file for the page.
package com.xiang.yun.major.adcore.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiang.yun.R;

public class XYWebActivity extends AppCompatActivity {

    private static final int REQUEST_CHOOSE_FILE = 0x5859;

    private XYSdkWebView sdkWebView;
    private TextView titleView;
    private ValueCallback<Uri[]> uploadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView = new TextView(this);
        titleView.setId(R.id.xy_sdk_web_title);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setTextSize(18);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sdkWebView = new XYSdkWebView(this);
        root.addView(sdkWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        sdkWebView.init();
        sdkWebView.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                setUploadCallback(filePathCallback);
                return true;
            }
        });
        sdkWebView.loadWebUrl(urlFromIntent(getIntent()), true);
    }

    private static String urlFromIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && ((String) value).contains("://")) {
                return (String) value;
            }
        }
        return null;
    }

    /** Keeps the page's file-chooser callback until a file is picked (or the pick is cancelled). */
    public void setUploadCallback(ValueCallback<Uri[]> uploadFile) {
        if (uploadCallback != null && uploadCallback != uploadFile) {
            uploadCallback.onReceiveValue(null);
        }
        uploadCallback = uploadFile;
    }

    public void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CHOOSE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE_FILE || uploadCallback == null) {
            return;
        }
        Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
        uploadCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
        uploadCallback = null;
    }

    @Override
    public void onBackPressed() {
        WebView webView = sdkWebView == null ? null : sdkWebView.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkWebView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkWebView.pause();
    }

    @Override
    protected void onDestroy() {
        sdkWebView.release();
        super.onDestroy();
    }
}
