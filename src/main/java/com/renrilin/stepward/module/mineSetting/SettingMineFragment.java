package com.renrilin.stepward.module.mineSetting;

import com.renrilin.stepward.base.fragment.BaseFragment;

/**
 * 设置样式的“我的” tab（首页 tab id 8）
 */
public class SettingMineFragment extends BaseFragment {

    @Override
    public void loadData() {
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }
}
