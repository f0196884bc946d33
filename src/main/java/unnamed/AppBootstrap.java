package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.velratix.oubin.web.js.OtherUtils;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;

import app.network.receiver.ManagerFactory;
import app.network.receiver.NetworkChangeReceiver;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry of the ad/scene SDK core the app runs on: its set-up (delayed before consent, in full after),
 * the user's consent and the agreement info from the server (which may stop the app), the web pages and
 * messages to them, and the device, channel and user the SDK reports with.
 */
public final class AppBootstrap {

    /** Message type of the agreement info (policy url, stop-operation and offline flags). */
    public static final int MESSAGE_AGREEMENT = 1;

    private static final String WEB_PAGE_ROUTE = "/web/CommonWebViewPage";
    private static final String WEB_PAGE_URL = "url";

    public static Application application;
    public static boolean initPending;
    public static boolean initialized;
    public static boolean logEnabled;
    public static boolean syncStarted;
    public static String oaid;
    public static final Set<String> eventTags = new LinkedHashSet<>();
    public static final DeviceIds deviceIds = new DeviceIds();

    /** Agreement info once the server has been asked (null: no answer). */
    public static boolean agreementLoaded;
    public static AgreementInfo agreementInfo;
    public static final List<MessageHandler> agreementHandlers = new ArrayList<>();

    private AppBootstrap() {
    }

    /** The device ids the SDK reports with. */
    public static class DeviceIds {
        public String cdid;

        public String getCdid() {
            return cdid;
        }
    }

    // ---- set-up ----

    /** Delayed set-up (before consent): the options are kept, the SDK waits for {@link #initCore}. */
    public static void init(Application app, AppConfig config) {
        application = app;
        ConfigHolder.instance = config;
        registerServices();
        if (!initialized) {
            initPending = true;
        }
    }

    /** Full set-up, after the user's consent. */
    public static void initCore(Application app, AppConfig config) {
        application = app;
        ConfigHolder.instance = config;
        initPending = false;
        if (!initialized) {
            registerNetworkReceiver(app);
        }
        initialized = true;
        Runnable task = config.getDefaultTask();
        if (task != null) {
            task.run();
        }
    }

    /** The SDK follows network changes: a new IP address makes its scene-ad manager ask for the ad config again. */
    private static void registerNetworkReceiver(Application app) {
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        receiver.setContext(app);
        receiver.setConnectivityManager((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        receiver.setSceneAdManagerLazy(LazyKt.lazy(new ManagerFactory(receiver)));
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The SDK's services: its main service on the app's set-up; its account module (nobody signed in). */
    private static void registerServices() {
        ServiceLocator.register(IModuleSceneAdService.class, new SceneAdService());
        ServiceLocator.register(IUserService.class, new IUserService() {
        });
    }

    /** Sets the SDK up through the app's controller ({@link SdkController#initInternal}). */
    public static void initSdk(Application app, boolean delayMode) {
        application = app;
        SdkController controller = AppBootstrap2.getController();
        if (controller != null) {
            controller.initInternal(app, delayMode);
        }
    }

    public static boolean isInitPending() {
        return initPending;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Application getApplication() {
        if (application == null) {
            application = AppBootstrap2.application;
        }
        return application;
    }

    public static AppConfig getConfig() {
        return ConfigHolder.getInstance();
    }

    public static boolean isDebug() {
        return ChannelGate.isDebug();
    }

    public static boolean isDebugBuild() {
        return BuildFlags.isBuildTry();
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** The splash ad finished (shown, failed or timed out): what waited for it may run now. */
    public static void startSync() {
        syncStarted = true;
    }

    // ---- consent and agreement ----

    /**
     * Asks for the user's consent ({@link PrivacyManager}); the agreement info is asked from the server at the
     * same time, and a stop-operation or offline answer holds the launch there.
     */
    public static void requestPermission(Activity activity, PermissionCallback callback) {
        PrivacyManager.getInstance().ensureAgreement(activity, callback);
        fetchAgreement();
    }

    /** Hands the agreement info to the handler: at once when the server has answered already, else later. */
    public static void registerListener(int type, MessageHandler handler) {
        if (type != MESSAGE_AGREEMENT || handler == null) {
            return;
        }
        if (agreementLoaded) {
            handler.onMessage(agreementInfo);
        } else {
            agreementHandlers.add(handler);
            fetchAgreement();
        }
    }

    /** The page where the user can withdraw consent. */
    public static void showAgreementPage(Activity activity) {
        PrivacyManager.getInstance().showBackPrivacyDialog(activity);
    }

    public static boolean agreementRequested;

    /** Asks the server (the app's server url) for the agreement info; without a server the answer is none. */
    public static void fetchAgreement() {
        if (agreementLoaded || agreementRequested) {
            return;
        }
        agreementRequested = true;
        SdkManager2.ServerInfo appInfo = SdkManager2.getInstance().getAppInfo();
        String serverUrl = appInfo == null ? null : appInfo.getServerUrl();
        HttpUrl url = TextUtils.isEmpty(serverUrl) ? null : HttpUrl.parse(serverUrl);
        if (url == null || !NetworkChecker.isConnected(getApplication())) {
            onAgreement(null);
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postAgreement(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AgreementInfo info = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        info = JSON.parseObject(response.body().string(), AgreementInfo.class);
                    }
                } catch (RuntimeException e) {
                    info = null;
                } finally {
                    response.close();
                }
                postAgreement(info);
            }
        });
    }

    private static void postAgreement(final AgreementInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> onAgreement(info));
    }

    private static void onAgreement(AgreementInfo info) {
        agreementLoaded = true;
        agreementRequested = false;
        agreementInfo = info;
        SessionManager2.getInstance().onResult(info);
        List<MessageHandler> handlers = new ArrayList<>(agreementHandlers);
        agreementHandlers.clear();
        for (MessageHandler handler : handlers) {
            handler.onMessage(info);
        }
    }

    // ---- ads and pages ----

    /** The splash ad of the launch; without a set-up SDK or with ads off there is none to show. */
    public static void openSplashAd(Activity activity, ActionCallback2 callback) {
        if (!initialized || AppConfig.isAdDisabled() || activity == null || activity.isFinishing()) {
            callback.onResult(false);
            return;
        }
        ServiceLocator2.getInstance().getSyncService().showSplash(activity, false, AdConstants.SPLASH_SLOT);
        callback.onResult(true);
        callback.onClose();
    }

    /** Opens a web page in the app's web screen. */
    public static void openWebView(Context context, String url) {
        ARouter.getInstance().build(WEB_PAGE_ROUTE).withString(WEB_PAGE_URL, url).navigation(context);
    }

    /** A message to the web pages that listen for it. */
    public static void postRequest(String key, String value) {
        OtherUtils.notifyWebPageMessage(key, value);
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    // ---- reporting ----

    public static void addEventTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            eventTags.add(tag);
        }
    }

    public static void addParam(String oaidValue) {
        oaid = oaidValue;
    }

    public static void addTag(String cdid) {
        deviceIds.cdid = cdid;
    }

    public static DeviceIds getDeviceInfo() {
        return deviceIds;
    }

    public static void reportJsonEvent(String event, JSONObject properties) {
        SensorsTracker.track(event, properties);
    }

    /** A number the SDK reports, by type (6: the splash ad's price). */
    public static void report(int type, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("type", type);
            properties.put("value", value);
        } catch (JSONException e) {
            return;
        }
        reportJsonEvent("sdk_report", properties);
    }

    /** The device does not support a feature the user switched on. */
    public static void reportUnsupported() {
        report(0, "unsupported");
    }

    // ---- device, channel, user ----

    public static String getChannel() {
        return ChannelUtil.getChannel(getApplication());
    }

    public static String resolveAppChannel(Context context) {
        return ChannelUtil.getChannel(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo4.getInstance().getDeviceId();
    }

    public static String getUserId() {
        return ConsentManager.getInstance().getUserId();
    }

    public static String getAccessToken() {
        return PrivacyManager.getInstance().storedToken;
    }
}
