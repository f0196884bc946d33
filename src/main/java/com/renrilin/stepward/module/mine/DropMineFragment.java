package com.renrilin.stepward.module.mine;

import android.graphics.drawable.Drawable;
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
import com.renrilin.stepward.business.view.RoundImageView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;

import unnamed.AppBootstrap;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.ImageLoader;
import unnamed.StringCipher;

public class DropMineFragment extends BaseFragment implements View.OnClickListener {
    public RoundImageView avatarView;
    public TextView loginButton;
    public TextView nicknameText;
    public TextView signOutButton;
    public View signOutDivider;
    public ImageView medalImage;
    public TextView medalNameText;
    public TextView dropCountText;

    public final void updateUserState() {
        if (!TextUtils.isEmpty(AppConfig2.getPhone()) || !TextUtils.isEmpty(AppConfig2.getAccount())) {
            loginButton.setVisibility(View.GONE);
            nicknameText.setText(AppConfig2.getPhone());
            nicknameText.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.VISIBLE);
            signOutDivider.setVisibility(View.VISIBLE);
            ImageLoader.loadSimple(getContext(), avatarView, AppConfig2.getAccount());
        } else {
            nicknameText.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            signOutDivider.setVisibility(View.GONE);
            avatarView.setImageResource(R.mipmap.icon_mine_drop_avatar);
        }
    }

    public final void initViews(View view) {
        avatarView = view.findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(this);
        loginButton = view.findViewById(R.id.tv_login_btn);
        loginButton.setOnClickListener(this);
        nicknameText = view.findViewById(R.id.tv_nickname);
        nicknameText.setOnClickListener(this);
        signOutButton = view.findViewById(R.id.tv_sign_out);
        signOutButton.setOnClickListener(this);
        signOutDivider = view.findViewById(R.id.view_sign_out_divide_line);

        View feedbackView = view.findViewById(R.id.tv_feedback);
        feedbackView.setOnClickListener(this);
        View protocolView = view.findViewById(R.id.tv_user_protocol);
        protocolView.setOnClickListener(this);
        View privacyView = view.findViewById(R.id.tv_policy_privacy);
        privacyView.setOnClickListener(this);
        View aboutView = view.findViewById(R.id.tv_about_us);
        aboutView.setOnClickListener(this);
        View logoutView = view.findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);

        medalImage = (ImageView) findView(R.id.iv_medal);
        medalNameText = (TextView) findView(R.id.tv_medal_name);
        dropCountText = (TextView) findView(R.id.tv_drop_count);

        refreshDropInfo();
        updateUserState();
    }

    public void refreshDropInfo() {
        if (getContext() == null) {
            return;
        }
        int dropCount = ServiceLocator2.getInstance().getUpdateService().getDropNum(getContext());
        Drawable medalDrawable = ServiceLocator2.getInstance().getUpdateService().getDropDrawable(getContext());
        String medalName = ServiceLocator2.getInstance().getUpdateService().getMadelNameByDrop(getContext());
        medalImage.setImageDrawable(medalDrawable);
        medalNameText.setText(medalName);
        dropCountText.setText(MessageFormat.format(StringCipher.decrypt(""), dropCount));
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drop_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_avatar || id == R.id.tv_login_btn) {
            if (!AppConfig2.isLoggedIn()) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            }
        }
        if (id == R.id.tv_feedback) {
            triggerHook();
        } else if (id == R.id.tv_user_protocol) {
            ServiceLocator2.getInstance().getRouteService().openUserProtocol(requireContext());
        } else if (id == R.id.tv_policy_privacy) {
            ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
        } else if (id == R.id.tv_about_us) {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
        } else if (id == R.id.tv_logout) {
            AppBootstrap.showAgreementPage(getHostActivity());
        } else if (id == R.id.tv_sign_out) {
            AppConfig2.clearCredentials();
            updateUserState();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
