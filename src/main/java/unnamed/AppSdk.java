package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

/**
 * The SDK's actions (a push's or a message's jump): a web address opens in the web page, else it is an ARouter route.
 * Also the device's ids the SDK keeps ({@link DeviceInfo}) and whether it may read the Android id.
 */
public final class AppSdk {

    private static final DeviceInfo deviceInfo = new DeviceInfo();

    private AppSdk() {
    }

    public static void handleAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Uri uri = Uri.parse(action);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            AppBootstrap.openWebView(context, action);
        } else {
            ARouter.getInstance().build(uri).navigation(context);
        }
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static boolean isDisableAndroidId() {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        return service != null && service.isDisableAndroidId();
    }
}
