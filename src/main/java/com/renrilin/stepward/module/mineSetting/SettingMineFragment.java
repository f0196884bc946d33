package com.renrilin.stepward.module.mineSetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.databinding.FragmentSettingMineBinding;

/**
 * 设置样式的“我的” tab（首页 tab id 8）
 */
public class SettingMineFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentSettingMineBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }
}
