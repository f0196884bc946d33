package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 类描述：权限设置处理类
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class PermissionSettingsHandler extends VpnPermissionHandler {
    @Override
    public Intent createIntent(@NonNull final Context context, @NonNull final String permission) {
        if (PermissionUtils2.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return PermissionIntents.getNotificationListenerIntent(context);
        } else {
            return super.createIntent(context, permission);
        }
    }

    @Override
    public boolean shouldShowRationale(@NonNull final Activity activity, @NonNull final String permission) {
        if (PermissionUtils2.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return false;
        } else {
            return super.shouldShowRationale(activity, permission);
        }
    }

    @Override
    public boolean isPermissionGranted(@NonNull final Context context, @NonNull final String permission) {
        if (PermissionUtils2.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return PermissionIntents.isNotificationListenerGranted(context);
        } else {
            return super.isPermissionGranted(context, permission);
        }
    }
}
