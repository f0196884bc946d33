package com.renrilin.stepward.module.fuli.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.xiang.yun.component.views.ObservableWebView;
import com.xiang.yun.major.adcore.web.XYSdkWebFragment;
import com.xiang.yun.major.adcore.web.XYSdkWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import unnamed.AppEventBus;
import unnamed.CallbackDispatcher;
import unnamed.ChargeRewardEvent;
import unnamed.DefaultBaseSettings;
import unnamed.FuliHelper;
import unnamed.StringCipher;
import unnamed.StepManager;
import unnamed.StepTypeEvent;
import unnamed.ActivityPrefs;
import unnamed.WebCacheCleaner;

public class FuLiFragment extends BaseFragment {

    public XYSdkWebView webView;
    public View rootView;
    public FuliHelper helper;
    public XYSdkWebFragment webFragment;
    public boolean chargeRewarded;
    public boolean userVisible;
    public boolean paused2 = false;
    public boolean viewCreated = false;
    public boolean loaded = false;

    public final void setWebDataDirectorySuffix() {
        //api28后不支持多个进程共用同一个数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(getContext());
            if (!getContext().getPackageName().equals(processName))
                WebView.setDataDirectorySuffix(processName);
        }
    }


    private void onWebLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME && webView == null) {
            webView = (XYSdkWebView) webFragment.findViewById(R.id.sign_fuli_webview);
            if (webView != null) {
                ObservableWebView webView2 = (ObservableWebView) webView.getWebView();
                webView2.addJavascriptInterface(new CallbackDispatcher(getContext()));
            }
        }
    }

    public final void observeLifecycle(XYSdkWebFragment webFragment) {
        webFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            onWebLifecycleEvent(source, event);
        });
    }


    public final String getCurrentProcessName(Context context) {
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

    public void loadWebFragment() {
        if (webFragment == null) {
            webFragment = XYSdkWebFragment.newInstance();
            setWebDataDirectorySuffix();
            observeLifecycle(webFragment);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fuli_fr_container, webFragment, StringCipher.decrypt("")).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isDataRequired() {
        return webFragment != null && webFragment.onBackPressed();
    }

    @Override
    public void loadData() {
        helper = new FuliHelper(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && viewCreated) {
            loadWebFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFuliFragmentEventEvent(DefaultBaseSettings event) {
        if (event != null) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepTypeEvent(StepTypeEvent event) {
        if (getActivity() != null) {
            if (ActivityPrefs.isModeEnabled(getActivity()) != event.getFlag()) {
                ActivityPrefs.setAltEnabled(getActivity(), true);
                ActivityPrefs.setEnabled(getActivity(), false);
                StepManager.getInstance(getActivity()).restartStepCounting();
            }
            ActivityPrefs.setModeEnabled(getActivity(), event.getFlag());
        }
    }


    @Subscribe(sticky = true)
    public void onChargeRewardEvent(ChargeRewardEvent event) {
        chargeRewarded = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventBus.getDefault().register(this);
        StepManager.getInstance(getActivity()).restartStepCounting();
        ActivityPrefs.init(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fuli_wrapper, container, false);
        viewCreated = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppEventBus.getDefault().unregister(this);
        ActivityPrefs.setEnabled(getActivity(), true);

        WebCacheCleaner.reset();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused2 = true;
        ActivityPrefs.setEnabled(getActivity(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityPrefs.setEnabled(getActivity(), false);
        if (paused2) {
            paused2 = false;
            StepManager.getInstance(getActivity()).restartStepCounting();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser && viewCreated) {
            loadWebFragment();
        }
        if (webFragment != null) {
            webFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

}
