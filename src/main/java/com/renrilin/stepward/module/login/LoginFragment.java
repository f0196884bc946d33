package com.renrilin.stepward.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilin.stepward.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.LogUtil;
import unnamed.ServiceLocator2;
import unnamed.StatusBarUtils2;
import unnamed.StringCipher;

public class LoginFragment extends Fragment implements LoginView {
    public TextView protocolText;
    public LoginPresenter presenter;

    public CheckBox agreeCheckBox;
    public TextView titleText;
    public boolean isAgreed = false;
    public View fadeStatusBar;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void initViews(View view) {
        protocolText = view.findViewById(R.id.tv_protocol);
        titleText = view.findViewById(R.id.tv_title);
        agreeCheckBox = view.findViewById(R.id.checkbox);
        fadeStatusBar = view.findViewById(R.id.fade_status_bar);
        bindClickListeners(view);

        titleText.setText(StringCipher.decrypt(""));
        protocolText.setText(StringCipher.decrypt(""));
        presenter = new LoginPresenter(getContext(), this);
        if (fadeStatusBar != null) {
            StatusBarUtils2.applyFade(getContext(), fadeStatusBar);
            StatusBarUtils2.makeTransparent(getActivity());
        }
        setupProtocolText();
    }

    public final void bindClickListeners(View view) {
        view.findViewById(R.id.img_back).setOnClickListener(v -> onBackClick(v));

        view.findViewById(R.id.ll_login).setOnClickListener(v -> onLoginClick(v));
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        if (getActivity() != null) getActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        if (!agreeCheckBox.isChecked()) {
            ToastUtils.showShort(StringCipher.decrypt(""));

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShort(R.string.toast_platform_not_install);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtil.log(map.toString());
                String openId = map.get(StringCipher.decrypt(""));
                String loginType = map.get(StringCipher.decrypt(""));
                String headimgurl = map.get(StringCipher.decrypt(""));
                String unionid = map.get(StringCipher.decrypt(""));
                String nickname = map.get(StringCipher.decrypt(""));
                getPresenter(LoginFragment.this).submitLogin(loginType,
                        openId, unionid, headimgurl, nickname);


            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShort(getString(R.string.toast_wechat_authorization_fail));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                StringCipher.decrypt("");
            }
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeviceSelected(SelectDeviceBean bean) {
        ARouter.getInstance().build(StringCipher.decrypt(""))
                .withSerializable(StringCipher.decrypt(""), bean).navigation();
        getActivity().finish();
    }

    @Override
    public void onScanFinished() {
        Toast.makeText(getContext(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(resultCode==Activity.RESULT_OK&&requestCode==1001){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    public final void setupProtocolText() {
        String appName = getString(R.string.app_name);
        String privacyText = appName + StringCipher.decrypt("");
        String userAgreementText = appName + StringCipher.decrypt("");

        protocolText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format(StringCipher.decrypt(""), privacyText, userAgreementText));
        if (builder.length() == 0) {
            return; // the agreement sentence is a hidden string, blank in this tree: no links to place in it
        }


        builder.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(requireContext());

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(StringCipher.decrypt("")));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 13, 13 + privacyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        builder.setSpan(new ClickableSpan() {
            @SensorsDataInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                ServiceLocator2.getInstance().getRouteService().openUserAgreement(requireContext());

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(StringCipher.decrypt("")));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, privacyText.length() + 13 + 3, builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        protocolText.setText(builder);
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static LoginPresenter getPresenter(LoginFragment fragment) {
        return fragment.presenter;
    }




    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

}
