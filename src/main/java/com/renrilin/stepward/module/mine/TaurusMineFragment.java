package com.renrilin.stepward.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.fragment.BaseSimpleFragment;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CoinHelper;
import unnamed.AppEventBus;
import unnamed.AppBootstrap;
import unnamed.AppConfig2;
import unnamed.ServiceLocator2;
import unnamed.BaseSubscriber;
import unnamed.ImageLoader;
import unnamed.DialogUtils;
import unnamed.StringCipher;

public class TaurusMineFragment extends BaseSimpleFragment {


    public UserInfo userInfo;
    public LinearLayout healthAnswerLayout;
    public LinearLayout logoutLayout;
    public LinearLayout healthAnswerEntryLayout;
    public LinearLayout privacyPolicyLayout;
    public LinearLayout followUsLayout;
    public LinearLayout userAgreementLayout;
    public ImageView avatarIv;
    public TextView nicknameTv;
    public TextView logoutTv;
    public TextView loginBtnTv;
    public TextView coinTv;
    public ImageView bgImage;
    public CoinHelper coinHelper;
    public boolean isViewCreated = false;
    public boolean isFirstLoad = true;
    public boolean isUserVisible;

    @Override
    public int getLayoutId() {
        // Set once the layout is requested so later visibility changes may refresh the views
        isViewCreated = true;
        return R.layout.fragment_taurus_mine;
    }

    @Override
    public BaseSubscriber createPresenter() {
        return null;
    }

    @Override
    public boolean isDataRequired() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isViewCreated = false;
        AppEventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @SensorsDataInstrumented
    private void onHealthAnswerClick(View v) {
        triggerHook();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initClick() {
        healthAnswerLayout.setOnClickListener(this::onHealthAnswerClick);
        logoutTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                AppConfig2.clearCredentials();
                refreshUserInfo();
                ToastUtils.showShort(StringCipher.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                AppBootstrap.showAgreementPage(getHostActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        loginBtnTv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (userInfo == null || !userInfo.isLogin()) {
                    ARouter.getInstance().build(StringCipher.decrypt("")).navigation();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bgImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if ((userInfo == null || !userInfo.isLogin())
                        && TextUtils.isEmpty(AppConfig2.getPhone()) && TextUtils.isEmpty(AppConfig2.getAccount())) {
                    ARouter.getInstance().build(StringCipher.decrypt("")).navigation();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        healthAnswerEntryLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                DialogUtils.sendRequestWithMessage(getContext(),
                        StringCipher.decrypt(""), true, StringCipher.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        followUsLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        userAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ServiceLocator2.getInstance().getRouteService().openUserAgreement(requireContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coinHelper = new CoinHelper();
        coinTv = view.findViewById(R.id.tv_coin);
        nicknameTv = view.findViewById(R.id.nickNameTv);
        avatarIv = view.findViewById(R.id.avatarIv);
        logoutTv = view.findViewById(R.id.logoutTv);
        loginBtnTv = view.findViewById(R.id.login_btn_tv);
        healthAnswerLayout = view.findViewById(R.id.healthAnswerLl);
        logoutLayout = view.findViewById(R.id.ll_logout);
        bgImage = view.findViewById(R.id.bgIv);
        healthAnswerEntryLayout = view.findViewById(R.id.ll_health_answer);
        privacyPolicyLayout = view.findViewById(R.id.privacyPolicyLl);
        followUsLayout = view.findViewById(R.id.ll_follow_us);
        userAgreementLayout = view.findViewById(R.id.userAgreementLl);
        initClick();
    }

    public final void refreshUserInfo() {
        boolean haveAccountInfo =
                !TextUtils.isEmpty(AppConfig2.getPhone()) || !TextUtils.isEmpty(AppConfig2.getAccount());
        if (haveAccountInfo) {
            loginBtnTv.setVisibility(View.GONE);
            nicknameTv.setText(AppConfig2.getPhone());
            nicknameTv.setVisibility(View.VISIBLE);
            logoutTv.setVisibility(View.VISIBLE);
            ImageLoader.loadSimple(getContext(), avatarIv, AppConfig2.getAccount());
        } else {
            nicknameTv.setVisibility(View.GONE);
            logoutTv.setVisibility(View.GONE);
            loginBtnTv.setVisibility(View.VISIBLE);
            avatarIv.setImageResource(R.mipmap.icon_summore_avator);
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
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreated) {
            refreshUserInfo();
        }
    }


}
