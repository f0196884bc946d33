// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's web page fragment. Its layout holds one
// XYSdkWebView under the id sign_fuli_webview, which loads the url it was given; back goes back in the page's
// history first.
package com.xiang.yun.major.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xiang.yun.R;

public class XYSdkWebFragment extends Fragment {

    private static final String KEY_URL = "xy_sdk_web_url";

    private XYSdkWebView sdkWebView;

    public static XYSdkWebFragment newInstance() {
        XYSdkWebFragment fragment = new XYSdkWebFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setUrl(String url) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putString(KEY_URL, url);
        if (sdkWebView != null) {
            sdkWebView.loadWebUrl(url, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xysdk_fragment_sdk_web, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sdkWebView = view.findViewById(R.id.sign_fuli_webview);
        sdkWebView.init();
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(KEY_URL);
        sdkWebView.loadWebUrl(url, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sdkWebView != null) {
            sdkWebView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sdkWebView != null) {
            sdkWebView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (sdkWebView != null) {
            sdkWebView.release();
            sdkWebView = null;
        }
        super.onDestroyView();
    }

    public View findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /** Goes one page back in the web view; true when it did, false when the caller should handle back. */
    public boolean onBackPressed() {
        WebView webView = sdkWebView == null ? null : sdkWebView.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
