package com.renrilin.stepward.business.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.business.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blizzard.tool.utils.permission.PermissionGuideActivity;
import com.xiang.yun.component.views.ObservableWebView;
import com.xiang.yun.major.adcore.web.XYSdkWebFragment;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEvents2;
import unnamed.CallbackDispatcher;
import unnamed.EmptyHolder;
import unnamed.EmptyPlaceholder;
import unnamed.AppEventBus;
import unnamed.FileChooserClient;
import unnamed.RomChecker3;
import unnamed.ServiceLocator2;
import unnamed.StatusBarUtils;
import unnamed.StringDecryptor;
import unnamed.ThreadUtils;
import unnamed.UriPathUtils;

public class SceneSdkWebFragment extends BaseFragment {
    public static final String QUERY_PARAM_KEY = StringDecryptor.decrypt("");
    public XYSdkWebFragment sdkFragment;
    public boolean viewCreated = false;
    public String targetUrl;
    public XYSdkWebView sdkWebView;
    public String pageUrl;

    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (sdkWebView == null) {
                sdkWebView = (XYSdkWebView) sdkFragment.findViewById(R.id.sign_fuli_webview);
                if (sdkWebView != null) {
                    ObservableWebView webView = (ObservableWebView) sdkWebView.getWebView();
                    webView.addJavascriptInterface(new CallbackDispatcher(getContext()));
                    sdkWebView.setFileChooserCallBack(new FileChooserClient.Callback() {
                        @Override
                        public void onShowFileChooser(ValueCallback<Uri[]> filePathCallbacks) {
                            SceneSdkWebFragment.this.filePathCallbacks = filePathCallbacks;
                            checkStoragePermission();
                        }

                        @Override
                        public void onOpenFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                            SceneSdkWebFragment.this.filePathCallback = filePathCallback;
                        }
                    });

                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                            super.onReceivedError(webView, webResourceRequest, webResourceError);
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    AnalyticsEvents2.reportIfConnected(StringDecryptor.decrypt(""), String.valueOf(webResourceError.getErrorCode()), webResourceError.getDescription().toString(), targetUrl);
                                }
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                            super.onReceivedSslError(webView, sslErrorHandler, sslError);
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    AnalyticsEvents2.reportIfConnected(StringDecryptor.decrypt(""), String.valueOf(sslError.getPrimaryError()), sslError.toString(), targetUrl);
                                }
                            } catch (Exception e) {
                            }
                            sslErrorHandler.cancel();
                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateJavascriptEvent(EmptyHolder holder) {
        if (sdkWebView != null && sdkWebView.getWebView() != null) {
            ObservableWebView webView = (ObservableWebView) sdkWebView.getWebView();
            webView.evaluateJavascript(StringDecryptor.decrypt(""), null);
        }
    }

    public void checkStoragePermission() {
        PermissionGuideActivity.requestPermissions(getActivity(), null, (granted, deniedForGood, asked) -> {
                    if (granted) openGallery(); else clearFileCallbacks();
                }, StringDecryptor.decrypt(""));
    }

    public final void reportPage(String pageUrl) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecryptor.decrypt(""), pageUrl == null ? "" : pageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsEvents2.trackEvent(StringDecryptor.decrypt(""), obj);
    }

    public void openGallery() {
        Intent intent = new Intent();
        intent.setAction(StringDecryptor.decrypt(""));
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                StringDecryptor.decrypt(""));
        startActivityForResult(intent, 10000);
    }

    @Override
    public boolean isDataRequired() {
        if (RomChecker3.isSeventhRom()) return false;
        if (sdkFragment != null && sdkFragment.onBackPressed()) {
            return true;
        }

        return false;
    }

    @Override
    public void loadData() {

    }

    public final void readArguments2() {
        if (getArguments() != null) {
            pageUrl = getArguments().getString(StringDecryptor.decrypt(""), "");
            targetUrl = getArguments().getString(StringDecryptor.decrypt(""));
        }
    }

    public final void observeLifecycle(XYSdkWebFragment fragment) {
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event));
    }

    public final void initSdkFragment(){
        if (sdkFragment == null) {
            sdkFragment = XYSdkWebFragment.newInstance();
            sdkFragment.setUserVisibleHint(getUserVisibleHint());
            readArguments2();

            sdkFragment.setUrl(targetUrl);

            observeLifecycle(sdkFragment);

            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, sdkFragment).commitAllowingStateLoss();
        }
    }

    public final boolean hasSceneFlag() {
        try {
            targetUrl = getArguments().getString(StringDecryptor.decrypt(""));
            Uri uri = Uri.parse(targetUrl);
            String tag = uri.getQueryParameter(QUERY_PARAM_KEY);
            if (StringDecryptor.decrypt("").equals(tag)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMineFinishEvent(EmptyPlaceholder holder) {
        if (holder == null) {
            return;
        }
        ServiceLocator2.getInstance().getModuleProvider().handleMineFinish(requireContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (viewCreated) {
            if (isVisibleToUser || hasSceneFlag()) {
                initSdkFragment();
            }
        }

        if (sdkFragment != null) {
            sdkFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppEventBus.getInstance().register(this);
        if (viewCreated) {
            if (getUserVisibleHint() || hasSceneFlag()) {
                initSdkFragment();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == Activity.RESULT_OK) {
            ThreadUtils.execute(() -> {
                try {
                    Bitmap bmp = null;
                    Uri uri = null;
                    String path = null;
                    if (requestCode == 10000) {
                        if (data.getData() != null) {
                            path = UriPathUtils.getFilePath(ActivityUtils.getTopActivity(), data.getData());
                        }
                    } else {
                        File file = new File(Environment.getExternalStorageDirectory().toString());
                        if (file.exists() && file.isFile()) {
                            String filePath = file.getPath();
                            path = filePath;
                        }
                    }

                    if (path != null) {
                        bmp = UriPathUtils.decodeSampledBitmap(path, 1280, 1280);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        if (bmp != null) {
                            bmp.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                            String path0 = MediaStore.Images.Media.insertImage(ActivityUtils.getTopActivity().getContentResolver(), bmp, StringDecryptor.decrypt("") + System.currentTimeMillis(), null);
                            uri = Uri.parse(path0);
                        }

                    }

                    if(filePathCallback == null && filePathCallbacks == null){
                        return;
                    }else {
                        if(uri == null){
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                            }

                            if (filePathCallbacks != null) {
                                filePathCallbacks.onReceiveValue(null);
                            }
                            return;
                        }

                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(uri);
                            filePathCallback = null;
                        } else {
                            filePathCallbacks.onReceiveValue(new Uri[]{uri});
                            filePathCallbacks = null;
                        }

                    }

                } catch (Exception e) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }

                    if (filePathCallbacks != null) {
                        filePathCallbacks.onReceiveValue(null);
                    }
                    e.printStackTrace();
                }
            });
        } else if (resultCode == Activity.RESULT_CANCELED) {
            try {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                }
            } catch (Exception e) {
            }
        }

    }

    public final void clearFileCallbacks() {

        try {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
            }
        } catch (Exception e) {
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(getActivity(), false);
        viewCreated = true;
        return inflater.inflate(R.layout.fragment_sdk_web, container, false);
    }

    @Override
    public void onDestroy() {
        AppEventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportPage(pageUrl);
    }
}
