package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.view.StartupView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;

import kotlin.Unit;

import unnamed.AdConstants;
import unnamed.AppBootstrap;
import unnamed.AppInfo;
import unnamed.AppNavigation;
import unnamed.AnalyticsEvents2;
import unnamed.HandlerUtils;
import unnamed.SensorsTracker;
import unnamed.ServiceLocator2;
import unnamed.StatusBarHelper;
import unnamed.StringCipher;

@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {

    public boolean adFinished = false;
    public StartupView startupView;
    private void runShowAd(){
        showSplashAd();

    }
    public void showSplashAd() {
        if ((RomUtils.isOppo() || RomUtils.getRomInfo().getName().equals(StringCipher.decrypt("")))
                && Build.VERSION.SDK_INT > 28 || !RomUtils.isOppo()) {
            ServiceLocator2.getInstance().getSyncService().showSplash(this, false, AdConstants.SPLASH_SLOT);
        }
    }

    public final String getAdPosition() {
        if (getIntent().hasExtra(StringCipher.decrypt(""))) {
            return StringCipher.decrypt("");
        }
        return StringCipher.decrypt("");
    }

    public final void onAdFinished() {
        AppNavigation.isNavigating = false;
        dispatchIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_ad);

        StatusBarHelper.setStatusBarStyle(this, false);

        if (isSplashRoute()) {
            String referrerId = getIntent().getStringExtra(StringCipher.decrypt(""));
            ServiceLocator2.getInstance().getDeviceService().setPushSource(referrerId, true);
        }

        startupView = findViewById(R.id.startupview);
        startupView.setAdPosition(getAdPosition());
        startupView.setFinishCallback(() -> onAdFinished());
        startupView.showAdWhenReady();

        if (isFromPushClick()) {
            AnalyticsEvents2.trackInput(StringCipher.decrypt(""));
        } else if (isFromPushTrigger()) {
            AnalyticsEvents2.trackInput(StringCipher.decrypt(""));
        } else if (hasLaunchExtra()) {
            SensorsTracker.trackEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt(""), AppInfo.INSTANCE.getChannel());
        }
        HandlerUtils.postDelayedOnMain(() -> runShowAd(), 500L);

    }

    public final boolean isSplashRoute() {
        return getIntent().hasExtra(StringCipher.decrypt("")) && getIntent().getStringExtra(StringCipher.decrypt("")).equals(StringCipher.decrypt(""));
    }

    // Back presses are ignored on the launch screen.
    @Override
    public void onBackPressed() {

    }

    public final void dispatchIntent() {
        Intent routeIntent = this.getIntent();

        if (routeIntent.hasExtra(StringCipher.decrypt("")) ||
                routeIntent.hasExtra(StringCipher.decrypt(""))) {
            if (routeIntent.hasExtra(StringCipher.decrypt(""))) {
                AppBootstrap.openWebView(this, routeIntent.getStringExtra(StringCipher.decrypt("")));
            } else {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
            }
        } else if (routeIntent.hasExtra(StringCipher.decrypt(""))) {
            routeIntent.setClass(this, MainActivity.class);
            startActivity(routeIntent);
        } else if (routeIntent.hasExtra(StringCipher.decrypt(""))) {
            ServiceLocator2.getInstance().getSyncService().prepareLaunch(this);
            String link = routeIntent.getStringExtra(StringCipher.decrypt(""));
            SensorsTracker.trackEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""), link,
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            if (!TextUtils.isEmpty(link) && link.equals(StringCipher.decrypt(""))) {
                routeIntent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
            }
        } else if (routeIntent.hasExtra(StringCipher.decrypt(""))) {
            SensorsTracker.trackEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""), "");

            String messageId = routeIntent.getStringExtra(StringCipher.decrypt(""));
            int imPlat = routeIntent.getIntExtra(StringCipher.decrypt(""), 0);
            ServiceLocator2.getInstance().getSyncService().openPushRoute(this, messageId, imPlat, StringCipher.decrypt(""));
            routeIntent.setClass(this, MainActivity.class);
            startActivity(routeIntent);
        } else if (!routeIntent.hasExtra(StringCipher.decrypt(""))) {
            routeIntent.setClass(this, MainActivity.class);
            startActivity(routeIntent);
        }
        this.finish();
    }

    public boolean isFromPushClick() {
        return getIntent().hasExtra(StringCipher.decrypt("")) && getIntent()
                .getStringExtra(StringCipher.decrypt("")).equals(StringCipher.decrypt(""));
    }

    public boolean isFromPushTrigger() {
        return getIntent().hasExtra(StringCipher.decrypt("")) && getIntent()
                .getStringExtra(StringCipher.decrypt("")).equals(StringCipher.decrypt(""));
    }

    public boolean hasLaunchExtra() {
        return getIntent().hasExtra(StringCipher.decrypt(""));
    }

    public static Unit emptyResult() {
        return null;
    }
}
