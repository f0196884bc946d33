package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VpnPermissionHandler implements PermissionHelper3 {
    public static boolean isVpnPrepared(@NonNull Context context) {
        Intent intent = VpnService.prepare(context);
        return intent == null;
    }

    public static Intent prepareVpnIntent(@NonNull Context context) {
        Intent intent = VpnService.prepare(context);
        if (!PermissionUtils2.isIntentAvailable(context, intent)) {
            intent = VpnSettingsIntents.getSettingsIntent(context);
        }
        return intent;
    }

    @Override
    public Intent createIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils2.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            return prepareVpnIntent(context);
        } else {
            return VpnSettingsIntents.getSettingsIntent(context);
        }
    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils2.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            return isVpnPrepared(context);
        } else {
            return true;
        }
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return false;
    }
}
