package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public class DeviceInfo2 {
    public static String getDeviceId(Context context) {
        String deviceId = DeviceUtils2.getDeviceId(context);
        return deviceId;
    }

    public static int getScreenBrightness(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        return Settings.System.getInt(contentResolver, StringCipher.decrypt(""), 125);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = ((BluetoothManager) Utils.getApp().getSystemService(StringCipher.decrypt(""))).getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 获取topAct
     *
     * @return 本应用所在任务的顶部Activity类名，无任务时为 null
     */
    public static String getTopActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCipher.decrypt(""));
        String runningActivity = null;
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(10);
        int i = 0;
        String pkg = context.getPackageName();
        if (taskInfos != null && !taskInfos.isEmpty()) {
            for (int j = 0, size = taskInfos.size(); j < size; j++) {
                ActivityManager.RunningTaskInfo runningTaskInfo = taskInfos.get(j);
                if (runningTaskInfo.topActivity.getPackageName().equals(pkg) || runningTaskInfo.baseActivity.getPackageName().equals(pkg)) {
                    i = j;
                    break;
                }
            }
            runningActivity = taskInfos.get(i).topActivity.getClassName();
        }

        return runningActivity;
    }

    /**
     * 获取版本名称
     *
     * @return 指定包的版本名称，获取失败时为空字符串
     */
    public static String getVersionName(Context context, String packageName) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 打开应用
     *
     * @return 是否成功启动
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent model = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(model);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
