package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.blizzard.tool.utils.permission.PermissionGuideActivity;
import com.solar.launch.R;

import java.util.List;

public abstract class LaunchPresenter implements AdLoader2 {

    public AppCompatActivity activity;

    public abstract void onPrivacyStatusChanged(boolean isPrivacyAccepted);

    public abstract boolean isActive();

    public static AppCompatActivity getActivity(LaunchPresenter presenter) {
        return presenter.activity;
    }

    public static void skipAd(LaunchPresenter skipAd) {

        skipAd.initAdsDelayed();
    }

    public void start(AppCompatActivity activity) {
        this.activity = activity;
        initCoreSdk();

        AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));

        if (TextUtils.isEmpty(AppConfig.getPolicyUrl())) {
            AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));

            AppBootstrap.requestPermission(activity, new PermissionCallback() {
                @Override
                public boolean isActive() {
                    return LaunchPresenter.this.isActive();
                }

                @Override
                public void onCancel(int clickType) {
                    if (clickType == 2) {
                        AppConfig.setPolicyUrl("");
                        AppConfig.setFirstLogin(false);
                        PolicyHelper.setPolicyUrl("");
                    }
                }

                @Override
                public void onAgree(AdCallback2 callback) {
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    setCallback(callback);
                }

                @Override
                public void onComplete() {
                    AppBootstrap.initSdk(activity.getApplication(), false);//SDK初始化在这里执行
                    AppConfig.setFirstLogin(true);
                    AppBootstrap2.initSdk();
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    checkPrivacyStatus();
                    if (SdkManager2.getInstance().getStartupModule() != null) {
                        SdkManager2.getInstance().getStartupModule().onStart(activity.getApplicationContext());
                    }

                    StatsReporter2.report(activity);

                    if (!AppConfig.isAdDisabled())
                        loadAd();//广告加载

                }
            });
        } else {
            AppBootstrap2.initSdk();
            AppConfig.setFirstLogin(true);
            AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
            checkPrivacyStatus();

            if (SdkManager2.getInstance().getStartupModule() != null) {
                SdkManager2.getInstance().getStartupModule().onStart(activity.getApplicationContext());
            }
            StatsReporter2.report(activity);

            if (!AppConfig.isAdDisabled())
                loadAd();//广告加载

        }
    }

    private void handleConfigResponse(AgreementInfo response) {
        if (response != null && !TextUtils.isEmpty(response.policyUrl)) {
            String policyUrl = response.policyUrl;
            AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt("") + policyUrl + StringCipher.decrypt("") + ChannelUtil.getChannel(activity) + StringCipher.decrypt("") + response.displayTime);

            AppConfig.setPolicyUrl(policyUrl);
            PolicyHelper.setPolicyUrl(policyUrl);
            AppConfig.setDisplayTime(response.displayTime);
            AppConfig.setClickPopup(response.clickPopup);

            String eventName = StringCipher.decrypt("");
            AnalyticsTracker.trackTimedEvent(eventName, eventName);

            // 打开开屏广告
            AppBootstrap.openSplashAd(activity, new ActionCallback2() {
                @Override
                public void onClose() {
                    skipAd(LaunchPresenter.this);
                }

                @Override
                public void onResult(boolean success) {
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt("") + success, StringCipher.decrypt("") + success);
                    if (!success) {
                        skipAd(LaunchPresenter.this);
                    }
                }
            });
        } else {
            fetchServerConfig();
        }
    }

    public void fetchConfig() {
        AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
        AppBootstrap.registerListener(1, (AgreementInfo response) -> {
            handleConfigResponse(response);
        });
    }

    public void checkPrivacyStatus() {
        AppBootstrap2.getController().checkStatus(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    requestImeiPermission();
                } else {
                    fetchConfig();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                fetchConfig();
            }
        });
    }

    public final void initCoreSdk() {
        if (!AppConfig.isLaunchInitialized()) {
            AppBootstrap2.runLaunchFlow();
            AppConfig.setLaunchInitialized(true);
        }
    }

    public final void initAdsDelayed() {
        if (!AppConfig.isAdDisabled()) {
            HandlerUtils.postDelayedOnMain(new Runnable() {
                @Override
                public void run() {
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    AppBootstrap2.getController().initOtherSdk(getActivity(LaunchPresenter.this).getApplication());
                }
            }, 1000L);
        }
        loadSplashAd();
    }

    public void loadRemoteConfig() {
        AppBootstrap2.getController().initFiveService();
        AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
        if (AppBootstrap2.getController() != null) {
            AppBootstrap2.getController().fetchStatus(activity.getApplicationContext(), new IResponse<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt("") + success);
                    AppConfig.setRemoteConfigEnabled(success);
                    proceedToMain();
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    proceedToMain();
                }
            });
        }
    }

    public void fetchServerConfig() {
        AppBootstrap2.getController().fetchConfig(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // 处理成功响应
                if (response != null && response.containsKey(StringCipher.decrypt(""))) {
                    AppConfig.setServerSwitch(response.getBoolean(StringCipher.decrypt("")));
                }
                AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt("") + AppConfig.getServerSwitch());
                loadRemoteConfig();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // 处理失败响应
                AnalyticsTracker.trackTimedEvent(StringCipher.decrypt(""), StringCipher.decrypt(""));
                loadRemoteConfig();
            }
        });
    }

    public void proceedToMain() {
        AppListManager.fetchRemotePackages(activity);
        if (AppConfig.isReviewMode()) {
            AppBootstrap.setLogEnabled(true);
            onPrivacyStatusChanged(AppConfig.isReviewMode());
        } else {
            onPrivacyStatusChanged(AppConfig.isReviewMode());
            SdkManager2.getInstance().getDeviceModule().setDeviceInfo(DeviceInfo4.getContext(), DeviceInfo4.getInstance().getDeviceId());
            SdkManager2.getInstance().getDeviceModule().upload();
        }
    }

    public final void loadSplashAd() {
        if (AppBootstrap2.getController() != null) {
            AppBootstrap2.getController().sendRequest(activity.getApplicationContext(), false, AppConfig.getPolicyUrl(), AppConfig.isAdDisabled(), new IResponse<Object>() {
                @Override
                public void onSuccess(Object responseData) {
                    fetchServerConfig();//获取服务配置参数
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    fetchServerConfig();//获取服务配置参数
                    StatsReporter.getInstance().reportInstall();
                }
            });
            AppBootstrap2.getController().attachContext(activity.getApplicationContext());
        }
    }


    public void requestImeiPermission() {

        if (PermissionChecker.shouldRequest(StringCipher.decrypt(""))
                && Build.VERSION.SDK_INT <= 28) {
            AnalyticsTracker.trackToggleEvent(StringCipher.decrypt(""), false);

            PermissionGuideActivity.start(activity, activity.getResources().getString(R.string.imei_permission_tips), new PermissionGuideActivity.Callback() {
                @Override
                public void onResult(boolean isAllPermissionGranted, List<String> permanentlyDeniedList, List<String> permissionList) {
                    AnalyticsTracker.trackToggleEvent(StringCipher.decrypt(""), isAllPermissionGranted);
                    PermissionChecker.markRequested(StringCipher.decrypt(""));
                    fetchConfig(); //在这里进行config的加载操作
                }
            }, StringCipher.decrypt(""));
        } else {
            AnalyticsTracker.trackToggleEvent(StringCipher.decrypt(""), false);
            fetchConfig();//在这里进行config的加载操作
        }
    }

}
