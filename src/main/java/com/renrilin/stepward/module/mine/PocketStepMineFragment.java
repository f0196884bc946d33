package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.fragment.BaseSimpleFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppEventBus;
import unnamed.AppBootstrap;
import unnamed.PreferenceStore;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.ImageLoader;
import unnamed.StringCipher;
import unnamed.LevelTitleDialog;
import unnamed.LevelTracker;
import unnamed.BasePresenter;

public class PocketStepMineFragment extends BaseSimpleFragment implements View.OnClickListener {
    public TextView nicknameText;
    public ImageView avatarImage;
    public TextView loginButton;
    public TextView titleText;
    public TextView logoutButton;
    public TextView signOutButton;
    public View aboutUsDivider;
    public View signOutDivider;
    public TextView pushSwitchText;
    public int stepLevel = 0;
    public boolean pushEnabled;
    public boolean viewCreated = false;
    public boolean levelReported = false;

    public void reportLevel() {
        if (levelReported) return;
        LevelTracker.track(getContext(), stepLevel);
        levelReported = true;
    }

    public final void refreshUserView() {
        if (!isLoggedIn()) {
            nicknameText.setText(StringCipher.decrypt(""));
            nicknameText.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            avatarImage.setImageResource(R.drawable.icon_fake_mine_avatar);
            signOutButton.setVisibility(View.GONE);
            aboutUsDivider.setVisibility(View.GONE);
            signOutDivider.setVisibility(View.GONE);
        } else {
            nicknameText.setText(AppConfig2.getPhone());
            nicknameText.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            ImageLoader.loadSimple(getContext(), avatarImage, AppConfig2.getAccount());
            signOutButton.setVisibility(View.VISIBLE);
            aboutUsDivider.setVisibility(View.VISIBLE);
            signOutDivider.setVisibility(View.VISIBLE);
        }
    }

    public final void loadPushSetting() {
        pushEnabled = PreferenceStore.getBoolean2(StringCipher.decrypt(""), false);
        updatePushIcon();
    }

    public final void updatePushIcon() {
        int iconRes = pushEnabled ? R.mipmap.icon_switch_btn_on : R.mipmap.icon_switch_btn_off;
        pushSwitchText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppConfig2.getToken());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pocket_step_mine;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_feedback) {
            triggerHook();
        } else if (id == R.id.tv_user_protocol) {
            ServiceLocator2.getInstance().getRouteService().openUserProtocol(requireContext());
        } else if (id == R.id.tv_policy_privacy) {
            ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
        } else if (id == R.id.tv_about_us) {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
        } else if (id == R.id.tv_login_btn) {
            if (!isLoggedIn()) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            } else {
                refreshUserView();
                ToastUtils.showShort(StringCipher.decrypt(""));
            }
        } else if (id == R.id.tv_sign_out) {
            AppConfig2.clearCredentials();
            refreshUserView();
            ToastUtils.showShort(StringCipher.decrypt(""));
        } else if (id == R.id.tv_logout) {
            AppBootstrap.showAgreementPage(getHostActivity());
        } else if (id == R.id.tv_message_push) {
            pushEnabled = !pushEnabled;
            updatePushIcon();
            PreferenceStore.putBoolean2(StringCipher.decrypt(""), pushEnabled);
        } else if (id == R.id.tv_check_title) {
            LevelTitleDialog.show(getContext(), stepLevel);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        viewCreated = false;
        super.onDestroy();
        AppEventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initViews(view);
        updateLevelTitle();
        loadPushSetting();
    }

    public void updateLevelTitle() {
        String title = StringCipher.decrypt("");
        if (stepLevel >= 21 && stepLevel < 90) {
            title = StringCipher.decrypt("");
        } else if (stepLevel >= 90) {
            title = StringCipher.decrypt("");
        }

        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public final void initViews(View view) {
        nicknameText = view.findViewById(R.id.tv_nickname);
        avatarImage = view.findViewById(R.id.iv_avatar);
        logoutButton = view.findViewById(R.id.tv_logout);
        loginButton = view.findViewById(R.id.tv_login_btn);
        titleText = view.findViewById(R.id.tv_title);
        signOutButton = view.findViewById(R.id.tv_sign_out);
        aboutUsDivider = view.findViewById(R.id.view_about_us_divide_line);
        signOutDivider = view.findViewById(R.id.view_sign_out_divide_line);
        pushSwitchText = view.findViewById(R.id.tv_message_push);

        findView(R.id.tv_user_protocol).setOnClickListener(this);
        findView(R.id.tv_policy_privacy).setOnClickListener(this);
        findView(R.id.tv_feedback).setOnClickListener(this);
        findView(R.id.tv_about_us).setOnClickListener(this);
        findView(R.id.tv_logout).setOnClickListener(this);
        findView(R.id.tv_message_push).setOnClickListener(this);
        findView(R.id.tv_login_btn).setOnClickListener(this);
        findView(R.id.tv_sign_out).setOnClickListener(this);
        findView(R.id.tv_check_title).setOnClickListener(this);
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewCreated) {
                stepLevel = PreferenceStore.getInt2(StringCipher.decrypt(""), 0);
                refreshUserView();
                updateLevelTitle();
                reportLevel();
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
