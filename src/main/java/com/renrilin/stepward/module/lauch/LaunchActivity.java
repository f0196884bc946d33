package com.renrilin.stepward.module.lauch;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.renrilin.stepward.databinding.ActivityLaunchBinding;
import com.renrilin.stepward.module.lauch.dialog.AbPrivacyDialog;
import com.renrilin.stepward.module.lauch.dialog.LongLongDialog;

import unnamed.AdCallback2;
import unnamed.LaunchPresenter;
import unnamed.LaunchResultCallback;

/**
 * The launcher. It runs the launch flow ({@link LaunchPresenter}): the user's consent in the app's consent
 * dialog, the SDKs set up after it, the server and remote config; then the splash ad screen
 * ({@link LaunchAdActivity}), or the main screen straight away in review mode.
 */
public class LaunchActivity extends AbstractActivity<ActivityLaunchBinding> {

    /** The routes of the splash ad screen and the main screen (their @Route paths). */
    public static final String SPLASH_ROUTE = "/launch/LaunchAdActivity";
    public static final String MAIN_ROUTE = "/main/MainPage";

    public LaunchPresenter presenter;
    public AbPrivacyDialog consentDialog;
    /** Where the user's choice in the consent dialog goes. */
    public AdCallback2 consentCallback;

    @Override
    public ActivityLaunchBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityLaunchBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        presenter = new LaunchFlow();
        presenter.start(this);
    }

    /** Shows the app's consent dialog; the choice comes back through {@link #onLaunchResult}. */
    public void showConsentDialog(AdCallback2 callback) {
        consentCallback = callback;
        consentDialog = new LongLongDialog(this);
        consentDialog.setResultCallback(new LaunchResultCallback(this));
        consentDialog.show();
    }

    /** The consent dialog's answer: agreed or not. */
    public void onLaunchResult(Boolean agreed) {
        AdCallback2 callback = consentCallback;
        consentCallback = null;
        consentDialog = null;
        if (callback != null) {
            callback.onResult(Boolean.TRUE.equals(agreed));
        }
    }

    /** The launch flow is through: the splash ad screen, or in review mode the main screen. */
    public void proceed(boolean reviewMode) {
        if (isFinishing()) {
            return;
        }
        ARouter.getInstance().build(reviewMode ? MAIN_ROUTE : SPLASH_ROUTE).navigation(this);
        finish();
    }

    // Back presses are ignored on the launch screen, as on the splash ad screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (consentDialog != null && consentDialog.isShowing()) {
            consentDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The launch flow of this screen. */
    public class LaunchFlow extends LaunchPresenter {

        @Override
        public boolean isActive() {
            return !isFinishing() && !isDestroyed();
        }

        /** The consent is asked on this screen. */
        @Override
        public void setCallback(AdCallback2 callback) {
            showConsentDialog(callback);
        }

        /** The splash ad is loaded by the splash ad screen's StartupView. */
        @Override
        public void loadAd() {
        }

        @Override
        public boolean isReady() {
            return consentCallback == null;
        }

        @Override
        public void onPrivacyStatusChanged(boolean reviewMode) {
            proceed(reviewMode);
        }
    }
}
