package com.renrilin.stepward.module.steppage;

import com.renrilin.stepward.base.fragment.BaseFragment;

/**
 * 走路 tab（首页 tab id 7）
 */
public class StepFragment extends BaseFragment {

    @Override
    public void loadData() {
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }
}
