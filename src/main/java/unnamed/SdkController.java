package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

/**
 * What the app hands the launch flow: how its SDKs are set up (implemented by {@link AppDelegate}).
 * {@link AppBootstrap2} holds the app's controller; {@link LaunchPresenter} drives it through the launch.
 */
public interface SdkController {

    /** The options the ad/scene SDK core is set up with ({@link AppBootstrap#init}/{@link AppBootstrap#initCore}). */
    AppConfig buildInitOptions(Application application);

    /** Sets the SDK core up: delayed (before consent, {@code true}) or in full (after consent, {@code false}). */
    void initInternal(Application application, boolean isMainProcess);

    void attachContext(Context context);

    void initCrashReport(Application application);

    /** {@code true}: pre-init only (before consent); {@code false}: full init. */
    void initSdksDelayed(Application application, boolean isMainProcess);

    void initPushAndSdk(Application application);

    void initOtherSdk(Application application);

    void initFiveService();

    void startService();

    /** Whether the launch service wants the device-id permission asked first. */
    void checkStatus(IResponse<Boolean> callback);

    /** The remote config switch. */
    void fetchStatus(Context context, IResponse<Boolean> callback);

    /** The server config. */
    void fetchConfig(IResponse<JSONObject> callback);

    /** The launch request (policy url, ads off or on). */
    void sendRequest(Context context, boolean showLoading, String loadingMsg, boolean triggerNetwork, IResponse<Object> callback);
}
