package com.renrilin.stepward.business.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renrilin.stepward.business.R;
import com.xiang.yun.common.base.BaseFragment;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

import unnamed.StringCipher;

public class AppWebFragment extends BaseFragment {

  /**
   * web链接
   */
  public String url;

  public XYSdkWebView webView;

  public boolean flag;

  public static String URL_KEY = StringCipher.decrypt("");
  public static String FLAG_KEY = StringCipher.decrypt("");

  public OnCompleteListener listener;

  public static AppWebFragment newInstance(String url, boolean flag) {
    AppWebFragment subWebFragment = new AppWebFragment();
    Bundle args = new Bundle();
    args.putString(URL_KEY, url);
    args.putBoolean(FLAG_KEY, flag);
    subWebFragment.setArguments(args);
    return subWebFragment;
  }

  public void setListener(OnCompleteListener listener) {
    this.listener = listener;
  }

  public void resumeWebView(){
    if (webView!=null)
      webView.refresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_app_web;
  }

  @Override
  public void initView() {
    webView = (XYSdkWebView) findView(R.id.webview);
  }

  @Override
  public void initData() {
    if (webView == null) {
      return;
    }
    webView.setFlag(flag);
    webView.init();
    webView.loadWebUrl(this.url, true);
    webView.setOnRefreshProxyListener(new XYSdkWebView.OnRefreshProxyListener() {
      @Override
      public void onComplete() {
        if (listener != null) {
          listener.onComplete();
        }
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      url = args.getString(URL_KEY, "");
      flag = args.getBoolean(FLAG_KEY, false);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (webView != null) {
      webView.release();
      webView = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (webView != null) {
      webView.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getUserVisibleHint()) {
      if (webView != null) {
        webView.resume();
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isViewCreated) {
      if (webView != null) {
        if (isVisibleToUser) {
          webView.resume();
        } else {
          webView.pause();
        }
      }
    }
  }

  public interface OnCompleteListener {
    void onComplete();
  }
}
