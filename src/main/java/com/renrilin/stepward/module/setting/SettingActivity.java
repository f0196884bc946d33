package com.renrilin.stepward.module.setting;

import android.view.View;
import android.view.ViewGroup;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseSimpleActivity;
import com.renrilin.stepward.databinding.ActivitySettingBinding;

import unnamed.AppConfig2;
import unnamed.SettingPresenter;
import unnamed.SettingView;
import unnamed.ToastUtil;

/**
 * 设置页：返回，已登录时可退出登录（{@link SettingPresenter}）
 */
public class SettingActivity extends BaseSimpleActivity<SettingPresenter> implements SettingView {

    public ActivitySettingBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    public void initView() {
        binding = ActivitySettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titlebar.backButton.setOnClickListener(v -> finish());
        binding.logoutAccount.setVisibility(AppConfig2.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.logoutAccount.setOnClickListener(v -> presenter.fetchData());
    }

    @Override
    public void onLogoutSuccess() {
        binding.logoutAccount.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show2(this, msg);
    }
}
