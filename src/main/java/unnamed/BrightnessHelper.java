/*
 * Reads and writes the system screen brightness through Settings.System, and leads the user to
 * grant write-settings permission. From API 23 on, writes need that permission at runtime. A
 * caller checks canWriteSettings, calls requestWriteSettings from an Activity to show a dialog
 * that opens the system grant page, and only then sets the brightness. setScreenBrightness first
 * switches the brightness mode to manual before it stores the value.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BrightnessHelper {
    /**
     * 获取屏幕亮度
     *
     * @return 屏幕亮度0-255，未设置时为125
     */
    public int getScreenBrightness(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // The default of 125 is returned only when the setting has no stored value.
        int nowBrightnessValue = Settings.System.getInt(
                resolver, Settings.System.SCREEN_BRIGHTNESS, 125);
        return nowBrightnessValue;
    }

    public boolean canWriteSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 授权后才可调用设置亮度方法
            return Settings.System.canWrite(context);
        }
        // Below API 23 there is no runtime grant for writing system settings, so no check is made.
        return true;
    }

    /**
     * 设置自动调节亮度
     *
     * @param auto 是否自动调节
     */
    public boolean setAutoBrightness(Context context, boolean auto) {
        // Returns the success flag from putInt. Without write permission on API 23+, the platform
        // throws a SecurityException instead.
        return Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                auto ?
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

    }

    /**
     * 设置屏幕亮度
     *
     * @param value 屏幕亮度值  0-255
     */
    public void setScreenBrightness(Context context, int value) {
        // 首先设置为非自动亮度模式
        setAutoBrightness(context,false);
        // The value is stored as given, not clamped, so callers must keep it within 0 to 255.
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Settings.System
                .getUriFor("screen_brightness");
        // 往ContentResolver当中去设置亮度数值
        Settings.System.putInt(resolver, "screen_brightness",
                value);
        // Notifying the brightness URI lets observers of that setting react to the new value.
        resolver.notifyChange(
                uri, null);
    }

    /**
     * Does nothing below API 23 or when permission is already granted.
     */
    public void requestWriteSettings(final Activity activity) {
        // 没有修改系统设置权限时弹窗引导跳转到授权页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
            // The dialog cannot be cancelled, so the user has to press one of its two buttons.
            builder.setTitle("")
                    .setMessage("请点击允许开启")
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(activity, "您已拒绝修系统Setting的屏幕亮度权限", Toast.LENGTH_SHORT).show();
                            // Each button click is also reported to the SensorsDataAutoTrackHelper
                            // analytics helper.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system page where this package can be granted
                            // write-settings. Request code 1000 comes back to the activity's
                            // onActivityResult.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(intent, 1000);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setCancelable(false)
                    .show();
        }
    }
}
