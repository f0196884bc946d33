/*
 * Reads network availability, charging state and battery percentage from system services and the
 * sticky battery broadcast, and read joins them into one comma-separated string. Every call
 * queries the system afresh, since no state is kept.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

/**
 * 设备状态
 */

public class DeviceState {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(StringCipher.of(""));
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which counts as unavailable.
        return info != null && info.isAvailable();
    }

    /**
     * 判断设备是否在充电
     */
    public static boolean isCharging(Context context) {
        if (context == null) {
            return false;
        }

        // Registering a null receiver only returns the last sticky broadcast matching the filter,
        // so nothing stays registered.
        Intent batteryStatus = new ContextWrapper(context.getApplicationContext()).registerReceiver(null, new IntentFilter(StringCipher.of("")));
        if (batteryStatus == null) {
            return false;
        }

        int plugged = batteryStatus.getIntExtra(StringCipher.of(""), -1);
        int status = batteryStatus.getIntExtra(StringCipher.of(""), -1);
        // A missing plugged extra reads -1, which is non-zero and so counts as charging, as does a
        // status extra of 2 or 5.
        return plugged != 0 || status == 2 || status == 5;
    }

    /**
     * 获取设备电池电量
     */
    public static int getBatteryLevel(Context context) {
        int batteryLevel = -1;
        try {
            // API 21+ asks BatteryManager directly for the capacity percentage, while older
            // releases compute it from the sticky battery intent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(StringCipher.of(""));
                if (batteryManager == null) {
                    return -1;
                }
                batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } else {
                Intent batteryStatus = new ContextWrapper(context.getApplicationContext()).registerReceiver(null, new IntentFilter(StringCipher.of("")));
                if (batteryStatus == null) {
                    return -1;
                }
                int level = batteryStatus.getIntExtra(StringCipher.of(""), -1);
                int scale = batteryStatus.getIntExtra(StringCipher.of(""), -1);
                // Level 45 of scale 50 gives 45*100/50 = 90; a scale of 0 throws
                // ArithmeticException before assignment, so the catch leaves the result at -1.
                batteryLevel = level * 100 / scale;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return batteryLevel;
    }

    /** The state the SDK reports: network available, charging, battery level. */
    public static String read(Context context) {
        // Network up, not charging and 73 percent produces "1,0,73".
        return (isNetworkAvailable(context) ? 1 : 0) + "," + (isCharging(context) ? 1 : 0) + "," + getBatteryLevel(context);
    }
}
