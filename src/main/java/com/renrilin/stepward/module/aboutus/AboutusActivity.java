package com.renrilin.stepward.module.aboutus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.renrilin.stepward.databinding.ActivityAboutusBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.ChannelUtil;
import unnamed.AnalyticsEvents2;
import unnamed.DeviceInfo2;
import unnamed.DeviceState2;
import unnamed.RomChecker3;
import unnamed.ServiceLocator2;
import unnamed.StatusBarUtils;
import unnamed.StringDecryptor;
import unnamed.ToastUtil;

@Route(path = "/main/AboutusPage")
public class AboutusActivity extends AbstractActivity<ActivityAboutusBinding> {

    /**
     * 标题的剩余点击次数，归零后再点击跳转到隐藏页面
     */
    public int tapCountdown = 8;

    @Override
    public void initView() {
        StatusBarUtils.setTransparentStatusBar(this, false);
        bindClickListeners();
        DeviceState2.fitStatusBarHeight(this, binding.statusBarView);
        binding.focusWechatText.setText(StringDecryptor.decrypt(""));
        binding.titleText.setText(getString(R.string.app_name));
        binding.titlebar.titleText.setText(R.string.setting_about_us);
        binding.versionText.setText(String.format(Locale.CHINA, getString(R.string.app_name) + StringDecryptor.decrypt(""), DeviceInfo2.getVersionName(this, getPackageName())));
        binding.deviceIdText.setText(String.format(Locale.CHINA, StringDecryptor.decrypt(""), ChannelUtil.getChannel(this)));

        if (RomChecker3.isPrimaryRom()) {
            binding.titleText.setText(StringDecryptor.decrypt(""));
        }

        binding.focusWechatText.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public ActivityAboutusBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityAboutusBinding.inflate(inflater);
    }

    public final void showToast(String message) {

        ToastUtil.show2(getApplicationContext(), message);
    }

    public final void bindClickListeners() {

        binding.titlebar.backButton.setOnClickListener(this::onBackClick);
        binding.infoTitleText.setOnClickListener(this::onPrimaryLinkClick);
        binding.titleText.setOnClickListener(this::onCountTapClick);
        binding.deviceIdText.setOnClickListener(this::onSecondaryLinkClick);
    }

    public final void checkTextViewEmpty(TextView textView) {

        if (textView == null) {

            return;
        }
        if (TextUtils.isEmpty(textView.getText())) {
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {

        if (view.getId() == R.id.activity_aboutus_focus_wechat) {

            StringDecryptor.decrypt("");
            AnalyticsEvents2.trackPair(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {

        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrimaryLinkClick(View v) {

        checkTextViewEmpty(binding.infoTitleText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondaryLinkClick(View v) {

        checkTextViewEmpty(binding.deviceIdText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCountTapClick(View v) {


        if (tapCountdown == 0) {

            ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
        } else {
            tapCountdown--;
            if (tapCountdown <= 3) {

                showToast(String.format(getString(R.string.show_channel_count), tapCountdown));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void goToPrivacy(View v) {
        ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(Utils.getApp());
    }

    public void goToUserProtocol(View v) {
        ServiceLocator2.getInstance().getRouteService().openUserProtocol(Utils.getApp());

    }
}
