package com.renrilin.stepward.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEvents2;
import unnamed.StringCipher;

public class EmptyFragment extends BaseFragment {

    public String source;

    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getString(StringCipher.decrypt(""), "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportPage(source);
    }
    public final void reportPage(String pageFrom) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decrypt(""), pageFrom == null ? "" : pageFrom);

        } catch (JSONException e) {
        }
        AnalyticsEvents2.trackEvent(StringCipher.decrypt(""),json);
    }
}
