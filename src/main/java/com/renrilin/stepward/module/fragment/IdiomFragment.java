package com.renrilin.stepward.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEvents2;
import unnamed.StringCipher;

public class IdiomFragment extends BaseFragment {


    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sdk_web, container, false);
        lazyLoad();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportPage(StringCipher.decrypt(""));
    }

    public final void reportPage(String pageFrom) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decrypt(""), pageFrom == null ? "" : pageFrom);

        } catch (JSONException e) {
        }
        AnalyticsEvents2.trackEvent(StringCipher.decrypt(""),json);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

}
