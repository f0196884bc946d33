package unnamed;

import android.app.Application;

/**
 * The launch flow's hold on the app's {@link SdkController}: the application registers it at start,
 * {@link LaunchPresenter} runs the launch through it.
 */
public final class AppBootstrap2 {

    public static Application application;
    public static SdkController controller;
    public static boolean sdkInitialized;

    private AppBootstrap2() {
    }

    /** Called by the application in onCreate: the SDK core is set up in delayed mode until the user consents. */
    public static void init(Application app, SdkController sdkController) {
        application = app;
        controller = sdkController;
        sdkController.initInternal(app, true);
        sdkController.initSdksDelayed(app, true);
    }

    public static SdkController getController() {
        return controller;
    }

    /** Once per install, before consent: the launch service starts. */
    public static void runLaunchFlow() {
        if (controller != null) {
            controller.initFiveService();
            controller.startService();
        }
    }

    /** After consent: crash report, analytics, push and the other SDKs. */
    public static void initSdk() {
        if (controller == null || sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        controller.initCrashReport(application);
        controller.initSdksDelayed(application, false);
        controller.initPushAndSdk(application);
        controller.initOtherSdk(application);
    }
}
