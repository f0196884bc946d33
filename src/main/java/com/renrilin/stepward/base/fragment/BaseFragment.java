package com.renrilin.stepward.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityState;
import unnamed.AppEventBus;
import unnamed.DeviceInfo4;
import unnamed.StringCipher;

public abstract class BaseFragment extends Fragment implements ScreenAutoTracker {

    public String pageName;//页面名称

    public String pageId;//页面ID

    public boolean useEventBus; // 是否使用EventBus
    public String pageClassName = this.getClass().getName();

    public boolean loaded; //是否加载完毕

    public boolean destroyed;//fragment是否销毁

    public boolean paused;

    @Override
    public String getScreenUrl() {
        String url = StringCipher.decrypt("") + DeviceInfo4.getInstance().getDeviceId()
                + StringCipher.decrypt("");
        if(!TextUtils.isEmpty(pageId)) {
            url = url + String.format(StringCipher.decrypt(""), pageId);
        } else if(!TextUtils.isEmpty(pageName)) {
            url = url + String.format(StringCipher.decrypt(""), pageName);
        }
        return url;
    }

    @Override
    public JSONObject getTrackProperties() {
        try {
            JSONObject p = new JSONObject();
            p.put(StringCipher.decrypt(""), pageName).put(StringCipher.decrypt(""), ActivityState.getInstance().getState());
            return p;
        } catch (Exception e) {
        }
        return null;
    }

    public <T extends View> T findView(@IdRes int resId) {
        if (getView() != null) return getView().findViewById(resId);
        return null;
    }


    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public boolean isUseEventBus() {
        return useEventBus;
    }

    public String getPageName() {
        return pageName;
    }

    public void lazyLoad() {
        if (loaded || destroyed) return;
        loadData();
        loaded = true;
    }

    public abstract void loadData();

    public boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        if (isUseEventBus()) {
            AppEventBus.getInstance().register(this);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPageEnd(pageClassName);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        MobclickAgent.onPageStart(pageClassName);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringCipher.decrypt(""), getScreenUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (useEventBus) AppEventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void onExtraInit() {

    }

    public void triggerHook() {
        onExtraInit();
    }

    public abstract boolean isDataRequired();

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void readArguments() {
        if (getArguments() != null) {
            pageName = getArguments().getString(StringCipher.decrypt(""));
            pageId = getArguments().getString(StringCipher.decrypt(""));
        }
    }
}
