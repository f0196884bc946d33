package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.fragment.BaseSimpleFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppBootstrap;
import unnamed.PreferenceStore;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.ImageLoader;
import unnamed.StringCipher;
import unnamed.BasePresenter;

public class RainbowMineFragment extends BaseSimpleFragment implements View.OnClickListener {

    public boolean pushSwitch;
    public ImageView iv_avatar;
    public TextView tv_nickname;
    public TextView tv_logout;
    public TextView tv_login_btn;
    public TextView tv_sign_out;
    public TextView tv_message_push_switch;

    public boolean isContentViewInitialized = false;


    public final void initView(View view) {
        tv_nickname = view.findViewById(R.id.tv_nickname);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        tv_logout = view.findViewById(R.id.tv_logout);
        tv_login_btn = view.findViewById(R.id.tv_login_btn);
        tv_sign_out = view.findViewById(R.id.tv_sign_out);
        tv_message_push_switch = view.findViewById(R.id.tv_message_push);
        findView(R.id.tv_user_protocol).setOnClickListener(this);
        findView(R.id.tv_policy_privacy).setOnClickListener(this);
        findView(R.id.tv_feedback).setOnClickListener(this);
        findView(R.id.tv_about_us).setOnClickListener(this);
        findView(R.id.tv_logout).setOnClickListener(this);
        findView(R.id.tv_login_btn).setOnClickListener(this);
        findView(R.id.tv_sign_out).setOnClickListener(this);
        findView(R.id.tv_message_push).setOnClickListener(this);
    }

    public final void initData() {
        pushSwitch = PreferenceStore.getBoolean2(StringCipher.decrypt(""), false);
        initSwitch();
    }

    public final void initSwitch() {
        @DrawableRes int resId = pushSwitch ? R.mipmap.icon_switch_btn_on : R.mipmap.icon_switch_btn_off;
        tv_message_push_switch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rainbow_mine;
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_feedback) {
            triggerHook();
        } else if (v.getId() == R.id.tv_user_protocol) {
            ServiceLocator2.getInstance().getRouteService().openUserAgreement(requireContext());

        } else if (v.getId() == R.id.tv_policy_privacy) {
            ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());

        } else if (v.getId() == R.id.tv_about_us) {
            ARouter.getInstance()
                    .build(StringCipher.decrypt(""))
                    .navigation();

        } else if (v.getId() == R.id.tv_login_btn) {
            if (TextUtils.isEmpty(AppConfig2.getToken())) {
                ARouter.getInstance()
                        .build(StringCipher.decrypt(""))
                        .navigation();
            }

        } else if (v.getId() == R.id.tv_sign_out) {
            AppConfig2.clearCredentials();
            updateUserInfoUI();

        } else if (v.getId() == R.id.tv_logout) {
            AppBootstrap.showAgreementPage(getHostActivity());

        } else if (v.getId() == R.id.tv_message_push) {
            pushSwitch = !pushSwitch;
            initSwitch();
            PreferenceStore.putBoolean2(StringCipher.decrypt(""), pushSwitch);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroy() {
        isContentViewInitialized = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserInfoUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isContentViewInitialized = true;
        initView(view);
        initData();
    }

    public final void updateUserInfoUI() {
        boolean haveAccountInfo = !TextUtils.isEmpty(AppConfig2.getPhone()) || !TextUtils.isEmpty(AppConfig2.getAccount());
        if (haveAccountInfo) {
            tv_nickname.setText(AppConfig2.getPhone());
            tv_nickname.setVisibility(View.VISIBLE);
            tv_login_btn.setVisibility(View.GONE);
            ImageLoader.loadSimple(getContext(), iv_avatar, AppConfig2.getAccount());
            tv_sign_out.setVisibility(View.VISIBLE);
        } else {
            tv_nickname.setText(StringCipher.decrypt(""));
            tv_nickname.setVisibility(View.GONE);
            tv_login_btn.setVisibility(View.VISIBLE);
            iv_avatar.setImageResource(R.drawable.panda_avatar);
            tv_sign_out.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isContentViewInitialized) {
            updateUserInfoUI();
        }
    }

}
