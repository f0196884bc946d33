package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AppBootstrap;
import unnamed.AppConfig2;
import unnamed.ImageLoader;
import unnamed.PreferenceStore;
import unnamed.ServiceLocator2;
import unnamed.StringCipher;

public class AuroraMineFragment extends BaseFragment {

    private TextView nicknameView;
    private TextView signOutButton;
    private FrameLayout logoutContainer;
    private TextView loginButton;
    private ImageView avatarView;
    private ImageView messagePushSwitch;
    private boolean messagePushEnabled;

    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aurora_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nicknameView = view.findViewById(R.id.tv_nickname);
        signOutButton = view.findViewById(R.id.tv_sign_out_btn);
        logoutContainer = view.findViewById(R.id.fl_logout);
        loginButton = view.findViewById(R.id.tv_login_btn);
        avatarView = view.findViewById(R.id.iv_avatar);
        messagePushSwitch = view.findViewById(R.id.iv_message_push);
        bindClickListeners(view);
        loadMessagePushState();
    }

    private void bindClickListeners(View view) {
        view.findViewById(R.id.fl_feedback).setOnClickListener(this::onFeedbackClick);
        view.findViewById(R.id.fl_user_protocol).setOnClickListener(this::onUserProtocolClick);
        view.findViewById(R.id.fl_about_us).setOnClickListener(v -> {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.fl_policy_privacy).setOnClickListener(this::onPrivacyPolicyClick);
        view.findViewById(R.id.tv_login_btn).setOnClickListener(v -> {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_sign_out_btn).setOnClickListener(this::onSignOutClick);
        view.findViewById(R.id.fl_logout).setOnClickListener(this::onLogoutClick);
        view.findViewById(R.id.fl_message_push).setOnClickListener(this::onMessagePushClick);
    }

    private void onFeedbackClick(View v) {
        triggerHook();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onUserProtocolClick(View v) {
        ServiceLocator2.getInstance().getRouteService().openUserProtocol(requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPrivacyPolicyClick(View v) {
        ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMessagePushClick(View v) {
        messagePushEnabled = !messagePushEnabled;
        refreshMessagePushIcon();
        PreferenceStore.putBoolean(StringCipher.decrypt(""), messagePushEnabled);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLogoutClick(View v) {
        AppBootstrap.showAgreementPage(getHostActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSignOutClick(View v) {
        AppConfig2.clearCredentials();
        refreshUserInfo();
        ToastUtils.showShort(StringCipher.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void loadMessagePushState() {
        messagePushEnabled = PreferenceStore.getBoolean(StringCipher.decrypt(""), false);
        refreshMessagePushIcon();
    }

    private void refreshMessagePushIcon() {
        int resId = messagePushEnabled ? R.mipmap.icon_switch_btn_on : R.mipmap.icon_switch_btn_off;
        messagePushSwitch.setImageResource(resId);
    }

    private void refreshUserInfo() {
        boolean loggedIn = !TextUtils.isEmpty(AppConfig2.getPhone()) || !TextUtils.isEmpty(AppConfig2.getAccount());
        if (loggedIn) {
            loginButton.setVisibility(View.GONE);
            nicknameView.setText(AppConfig2.getPhone());
            nicknameView.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            ImageLoader.loadSimple(getContext(), avatarView, AppConfig2.getAccount());
        } else {
            nicknameView.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            avatarView.setImageResource(R.mipmap.icon_summore_avator);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }
}
