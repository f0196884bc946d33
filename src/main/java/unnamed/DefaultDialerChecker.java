package unnamed;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.text.TextUtils;

/**
 * This is to check if a given context represents the default dialer application.
 */
public class DefaultDialerChecker {

    /**
     * Checks if the given context is the default dialer application.
     *
     * @param context The context of the application.
     * @return True if the context is the default dialer application, false otherwise.
     */
    public static boolean isDefaultDialer(Context context) {
        // Return false if the context is null or the API level is below 23
        if (context == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }

        // Get the TelecomManager
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // getSystemService may return null when the service is unavailable, and that case counts
        // as not being the default.
        if (telecomManager == null) {
            return false;
        }

        LogUtil.log("isDefaultDialerPackage " + telecomManager.getDefaultDialerPackage());

        // Check if the default dialer package is the same as the context package name
        return TextUtils.equals(context.getPackageName(), telecomManager.getDefaultDialerPackage());
    }
}
