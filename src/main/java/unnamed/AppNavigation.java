/*
 * Holds process-wide static flags about launch and navigation, records a start timestamp, and
 * routes to a page through ARouter, passing the calling activity's local class name as an extra.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * App导航类
 */

public class AppNavigation {
    public static String tag = StringCipher.of("");
    public static int count = 0;
    public static boolean fromBackground = false;
    public static boolean isColdStart = false;
    public static boolean hasAuthorized = false;
    public static long startTimeMillis;
    public static boolean isNavigating = false;
    public static boolean wasRestarted = false;

    public static void recordStartTime() {
        // Stores wall-clock milliseconds; nothing in this class reads it back.
        startTimeMillis = System.currentTimeMillis();
    }

    public static void resetNavigationState() {
        if (isNavigating && hasAuthorized && fromBackground) {
            isNavigating = false;
        }
        // Whatever the three flags hold, the method always leaves isNavigating false.
        isNavigating = false;
    }

    public static void navigateToPage(Activity activity) {
        ARouter.getInstance().
                build(StringCipher.of(""))
                .withString(StringCipher.of(""), StringCipher.of(""))
                .withString(StringCipher.of(""), activity.getLocalClassName())
                .navigation();
        String message = tag + StringCipher.of("");
    }


}
