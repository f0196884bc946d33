package unnamed;

import android.content.Context;

/**
 * 把选中的充电模式用到屏幕亮度上（要有改系统设置的权限）：标准模式（0）交还自动亮度，快充模式（1）把亮度减半，
 * 睡眠模式（2）调到最暗。
 */
public final class DeviceStateHelper {

    private DeviceStateHelper() {
    }

    public static void refreshDeviceState(Context context, int mode) {
        BrightnessHelper brightness = new BrightnessHelper();
        if (!brightness.canWriteSettings(context)) {
            return;
        }
        if (mode == 0) {
            brightness.setAutoBrightness(context, true);
        } else if (mode == 1) {
            brightness.setScreenBrightness(context, brightness.getScreenBrightness(context) / 2);
        } else if (mode == 2) {
            brightness.setScreenBrightness(context, 0);
        }
    }
}
