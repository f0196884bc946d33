package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppBootstrap;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.ImageLoader;
import unnamed.AppConfig3;
import unnamed.StringCipher;

public class SumMoreStepMineFragment extends BaseFragment {


    public TextView signOutBtnTv;
    public TextView nicknameTv;
    public TextView logoutTv;
    public TextView loginBtnTv;

    public ImageView avatarIv;

    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        triggerHook();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUserProtocolClick(View v) {
        ServiceLocator2.getInstance().getRouteService().openUserAgreement(requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSignOutClick(View v) {
        AppConfig2.clearCredentials();
        updateUserInfoUI();
        ToastUtils.showShort(StringCipher.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLogoutClick(View v) {
        AppBootstrap.showAgreementPage(getHostActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrivacyPolicyClick(View v) {
        ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initClick(View rootView) {
        rootView.findViewById(R.id.tv_feedback).setOnClickListener(this::onFeedbackClick);
        rootView.findViewById(R.id.tv_user_protocol).setOnClickListener(this::onUserProtocolClick);
        rootView.findViewById(R.id.tv_policy_privacy).setOnClickListener(this::onPrivacyPolicyClick);
        rootView.findViewById(R.id.tv_about_us).setOnClickListener(v -> {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.tv_sign_out_btn).setOnClickListener(this::onSignOutClick);
        rootView.findViewById(R.id.tv_login_btn).setOnClickListener(v -> {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.tv_logout).setOnClickListener(this::onLogoutClick);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summore_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserInfoUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nicknameTv = view.findViewById(R.id.tv_nickname);
        signOutBtnTv = view.findViewById(R.id.tv_sign_out_btn);
        logoutTv = view.findViewById(R.id.tv_logout);
        loginBtnTv = view.findViewById(R.id.tv_login_btn);
        avatarIv = view.findViewById(R.id.iv_avatar);
        initClick(view);
        if (AppConfig3.isLogoutVisible()) {
            logoutTv.setVisibility(View.VISIBLE);
        }
    }

    public final void updateUserInfoUI() {
        boolean haveAccountInfo =
                !TextUtils.isEmpty(AppConfig2.getPhone()) || !TextUtils.isEmpty(AppConfig2.getAccount());
        if (haveAccountInfo) {
            loginBtnTv.setVisibility(View.GONE);
            nicknameTv.setText(AppConfig2.getPhone());
            nicknameTv.setVisibility(View.VISIBLE);
            signOutBtnTv.setVisibility(View.VISIBLE);
            ImageLoader.loadSimple(getContext(), avatarIv, AppConfig2.getAccount());
        } else {
            nicknameTv.setVisibility(View.GONE);
            signOutBtnTv.setVisibility(View.GONE);
            loginBtnTv.setVisibility(View.VISIBLE);
            avatarIv.setImageResource(R.mipmap.icon_summore_avator);
        }
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }
}
