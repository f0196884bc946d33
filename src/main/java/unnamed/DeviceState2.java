package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 设备状态：ROM 类型、网络、状态栏高度，以及让占位视图与状态栏等高
 */
public class DeviceState2 {

    /**
     * ROM 类型（{@link DeviceUtils#getRomType()}）
     */
    public static int getState() {
        return DeviceUtils.getRomType();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecker.isConnected(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context.getResources());
    }

    /**
     * 把状态栏占位视图的高度设为状态栏高度
     */
    public static void fitStatusBarHeight(Activity activity, View statusBarView) {
        if (activity == null || statusBarView == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(params);
    }

    public static void fitStatusBar(Activity activity, View statusBarView) {
        fitStatusBarHeight(activity, statusBarView);
    }
}
