package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 设备相关的判断与跳转
 */
public class DeviceUtils2 {

    public static String getDeviceId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }

    /**
     * 通知权限是否开启
     */
    public static boolean isEnabled(Context context) {
        return NotificationHelper.areNotificationsEnabled3(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceState.isNetworkAvailable(context);
    }

    /**
     * 受限设备：已 root 或走 VPN
     */
    public static boolean isRestrictedDevice(Context context) {
        return RootChecker.isRooted() || ProxyChecker.hasVpnInterface();
    }

    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
