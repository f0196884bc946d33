package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.fragment.BaseSimpleFragment;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blizzard.tool.network.response.IResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.UserRequests;
import unnamed.AppEventBus;
import unnamed.AppBootstrap;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.ImageLoader;
import unnamed.DialogUtils;
import unnamed.StringCipher;
import unnamed.ChannelUtil;
import unnamed.BasePresenter;

public class HappyStepMineFragment extends BaseSimpleFragment implements View.OnClickListener {
    public TextView coinText;
    public RelativeLayout logoutLayout;
    public TextView logoutButton;
    public ImageView headerImage;
    public LinearLayout beanLayout;
    public ImageView avatarImage;
    public TextView nicknameText;
    public boolean userVisible;
    public boolean layoutInflated = false;
    public UserInfo userInfo;
    public final boolean enabled;

    public HappyStepMineFragment() {
        enabled = true;
    }

    public final void requestUserInfo() {
        UserRequests.fetchUserInfo(new IResponse<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                userInfo = data;
                AppConfig2.setUserInfo(data);
                if (userInfo != null) {
                    coinText.setText(userInfo.getCoin() + "");
                } else {
                    coinText.setText(StringCipher.decrypt(""));
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
        refreshUserView();
    }

    public final void refreshUserView() {
        if (!isLoggedIn()) {
            nicknameText.setText(StringCipher.decrypt(""));
            logoutButton.setVisibility(View.GONE);
            avatarImage.setImageResource(R.drawable.icon_fake_mine_avatar);
        } else {
            nicknameText.setText(AppConfig2.getPhone());
            ImageLoader.loadSimple(getContext(), avatarImage, AppConfig2.getAccount());
            logoutButton.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppConfig2.getToken());
    }

    @Override
    public int getLayoutId() {
        layoutInflated = true;
        return R.layout.fragment_happy_step_review_mine;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.relativeLayout) {
            triggerHook();
        } else if (id == R.id.relativeLayout2) {
            ServiceLocator2.getInstance().getRouteService().openUserProtocol(requireContext());
        } else if (id == R.id.relativeLayout3) {
            ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
        } else if (id == R.id.relativeLayout4) {
            ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
        } else if (id == R.id.imageView4 || id == R.id.textView6) {
            if (!isLoggedIn()) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            }
        } else if (id == R.id.tv_logout) {
            AppConfig2.clearCredentials();
            refreshUserView();
            ToastUtils.showShort(StringCipher.decrypt(""));
        } else if (id == R.id.relativeLayout5) {
            AppBootstrap.showAgreementPage(getHostActivity());
        } else if (id == R.id.iv_banner) {
            DialogUtils.sendCustomRequest(getContext(), StringCipher.decrypt(""), true, false, StringCipher.decrypt("")
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        layoutInflated = false;
        super.onDestroy();
        AppEventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
        if (ChannelUtil.getChannel(getContext()).equals(StringCipher.decrypt(""))
                || ChannelUtil.getChannel(getContext()).equals(StringCipher.decrypt(""))) {
            beanLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = headerImage.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.base_dp_160);
            headerImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public final void initViews() {
        coinText = (TextView) findView(R.id.tv_coin);
        headerImage = (ImageView) findView(R.id.imageView5);
        nicknameText = (TextView) findView(R.id.textView6);
        avatarImage = (ImageView) findView(R.id.imageView4);
        logoutButton = (TextView) findView(R.id.tv_logout);
        logoutLayout = (RelativeLayout) findView(R.id.relativeLayout5);
        beanLayout = (LinearLayout) findView(R.id.layout_mine_bean);

        findView(R.id.relativeLayout).setOnClickListener(this);
        findView(R.id.relativeLayout2).setOnClickListener(this);
        findView(R.id.relativeLayout3).setOnClickListener(this);
        findView(R.id.relativeLayout4).setOnClickListener(this);
        findView(R.id.relativeLayout5).setOnClickListener(this);
        findView(R.id.imageView4).setOnClickListener(this);
        findView(R.id.textView6).setOnClickListener(this);
        findView(R.id.tv_logout).setOnClickListener(this);
        findView(R.id.iv_banner).setOnClickListener(this);
    }

    @Override
    public void onExtraInit() {
        super.onExtraInit();
        ServiceLocator2.getInstance().getRouteService().initRoute(requireContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser && layoutInflated) {
            requestUserInfo();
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
