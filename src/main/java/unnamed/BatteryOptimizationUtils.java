package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public final class BatteryOptimizationUtils {

    // 检查是否已经在电池优化白名单
    public static boolean isIgnoringBatteryOptimizations2(Context context) {
        boolean originalSettings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecryptor.decrypt(""));
            originalSettings = powerManager.isIgnoringBatteryOptimizations(
                    context.getPackageName());

        } else
            originalSettings = true;
        return originalSettings;
    }
}
