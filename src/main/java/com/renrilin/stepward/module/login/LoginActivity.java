package com.renrilin.stepward.module.login;

import androidx.fragment.app.Fragment;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.StringCipher;

@Route(path = "/account/login")
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Autowired
    public int loginStyle; //登录进入的样式  0 普通登录  1 红包 样式
    @Autowired
    public long redEnvelopeId; //红包ID

    @Override
    public void initView() {
        Fragment fragment;
        if (getSupportFragmentManager().findFragmentByTag(StringCipher.decrypt("")) != null) {
            fragment = getSupportFragmentManager().findFragmentByTag(StringCipher.decrypt(""));
        } else {
            if (loginStyle == 1) {
                fragment = LoginFragmentRedEnvelopeStyle.newInstance(redEnvelopeId);
            } else {
                fragment = LoginFragment.newInstance();
            }
        }
        // 防止重复添加Fragment
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, StringCipher.decrypt("")).commitNow();
        }
    }

}
