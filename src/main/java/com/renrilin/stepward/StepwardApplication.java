package com.renrilin.stepward;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.base.utils.CommonApp;
import com.renrilin.stepward.module.lauch.LaunchActivity;

import unnamed.AppBootstrap2;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppDelegate;
import unnamed.AppInfo;

/**
 * The app. At start it sets up what the rest of the code reads (CommonApp, AppContextHolder, ARouter and its
 * route tables, AppInfo, the signed-in user kept by AppConfig2) and hands its SDK set-up ({@link AppDelegate}) to the launch flow: the SDK core waits
 * in delayed mode until the user consents on the launch screen ({@link LaunchActivity}).
 */
public class StepwardApplication extends Application {

    /** How this app's SDKs are set up; the options of the SDK core are the app's own. */
    public final AppDelegate sdkDelegate = new AppDelegate() {
        @Override
        public AppConfig buildInitOptions(Application application) {
            AppConfig config = new AppConfig();
            config.activityClass = LaunchActivity.class;
            config.notificationConfig = new AppConfig.NotificationConfig(application.getApplicationInfo().icon);
            return config;
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sdkDelegate.attachContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonApp commonApp = CommonApp.Companion.getInstance();
        commonApp.setApplication(this);
        commonApp.setContext(this);
        AppContextHolder.init(this);
        RouteTables.register();
        ARouter.init(this);
        AppInfo.init(this);
        AppConfig2.init(this);
        AppBootstrap2.init(this, sdkDelegate);
    }
}
