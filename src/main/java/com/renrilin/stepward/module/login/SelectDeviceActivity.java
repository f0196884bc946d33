package com.renrilin.stepward.module.login;

import android.widget.LinearLayout;

import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.databinding.ActivitySelectDeviceBinding;

/**
 * 选择设备页：一个账号对应多个用户时由登录页打开（带上 {@link SelectDeviceBean}）。页面是一个竖向列表容器。
 */
public class SelectDeviceActivity extends BaseActivity {

    public final ActivitySelectDeviceBinding binding = new ActivitySelectDeviceBinding();

    @Override
    public boolean isLayoutEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.rootView = new LinearLayout(this);
        binding.rootView.setOrientation(LinearLayout.VERTICAL);
        setContentView(binding.getRoot());
    }
}
