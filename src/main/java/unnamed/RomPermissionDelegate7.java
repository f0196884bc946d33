package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class RomPermissionDelegate7 extends RomPermissionDelegate8 {


    public static Intent getPolicyAccessIntent(@NonNull Context context) {
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_DETAIL_SETTINGS");
        intent.setData(PermissionUtils2.buildPackageUri(context));

        //部分品牌的ROM上应使用该页面
        if (RomTypeChecker2.isOemRomA() || RomTypeChecker2.isOemRomB()) {
            intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        }

        if (!PermissionUtils2.isIntentResolvable(context, intent)) {
            return VpnSettingsIntents.getFallbackSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getBatteryOptimizationIntent(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(PermissionUtils2.buildPackageUri(context));
        if (!PermissionUtils2.isIntentResolvable(context, intent)) {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        }


        if (!PermissionUtils2.isIntentResolvable(context, intent)) {
            return VpnSettingsIntents.getFallbackSettingsIntent(context);
        }

        return intent;
    }

    public static Intent getWriteSettingsIntent(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(PermissionUtils2.buildPackageUri(context));
        if (!PermissionUtils2.isIntentResolvable(context, intent)) {
            return VpnSettingsIntents.getFallbackSettingsIntent(context);
        }

        return intent;
    }

    public static boolean isPolicyAccessGranted(@NonNull Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        return notificationManager.isNotificationPolicyAccessGranted();
    }

    public static boolean isIgnoringBatteryOptimizations3(@NonNull Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean canWriteSettings(@NonNull Context context) {
        return !RomTypeChecker.isMarshmallowOrLater() || Settings.System.canWrite(context);
    }

    @Override
    public Intent getSpecialIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils2.isPermission(permission, Manifest.permission.WRITE_SETTINGS)) {
            return getWriteSettingsIntent(context);
        }
        if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
            return getPolicyAccessIntent(context);
        }
        if (PermissionUtils2.isPermission(permission, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            return getBatteryOptimizationIntent(context);
        }

        return super.getSpecialIntent(context, permission);
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        if (!RomTypeChecker.isTiramisuOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                return super.shouldShowRationale(activity, permission);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.BODY_SENSORS_BACKGROUND)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.BODY_SENSORS) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.BODY_SENSORS);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_IMAGES)
                    || PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_VIDEO)
                    || PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!RomTypeChecker.isSOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_SCAN)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_CONNECT) ||
                    PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_ADVERTISE)) {
                return false;
            }
        }

        if (!RomTypeChecker.isQOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACTIVITY_RECOGNITION)) {
                return false;
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!RomTypeChecker.isPOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCEPT_HANDOVER)) {
                return false;
            }
        }

        if (!RomTypeChecker.isOreoOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ANSWER_PHONE_CALLS)) {
                return false;
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.READ_PHONE_NUMBERS)) {
                return !PermissionUtils2.isGranted(activity, Manifest.permission.READ_PHONE_STATE) && !PermissionUtils2.isPermanentlyDenied(activity, Manifest.permission.READ_PHONE_STATE);
            }
        }

        //检测国产权限
        if (PermissionUtils2.isPermission(permission, "com.android.permission.GET_INSTALLED_APPS")
                || PermissionUtils2.isPermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            return super.shouldShowRationale(activity, permission);
        }

        //特殊权限, 重写该方法，拒绝后直接返回 false
        if (PermissionUtils2.isSpecialPermission(permission)) {
            return false;
        }

        //普通权限
        return !PermissionUtils2.isGranted(activity, permission) && !PermissionUtils2.isPermanentlyDenied(activity, permission);
    }

    @Override
    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (!RomTypeChecker.isTiramisuOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
                return super.isPermissionGranted(context, permission);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.BODY_SENSORS_BACKGROUND)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.BODY_SENSORS);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_IMAGES)
                    || PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_VIDEO)
                    || PermissionUtils2.isPermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!RomTypeChecker.isSOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_SCAN)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_CONNECT) ||
                    PermissionUtils2.isPermission(permission, Manifest.permission.BLUETOOTH_ADVERTISE)) {
                return true;
            }
        }
        if (!RomTypeChecker.isROrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionUtils2.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        if (!RomTypeChecker.isQOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACTIVITY_RECOGNITION)) {
                return true;
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!RomTypeChecker.isPOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCEPT_HANDOVER)) {
                return true;
            }
        }

        if (!RomTypeChecker.isOreoOrLater()) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ANSWER_PHONE_CALLS)) {
                return true;
            }

            if (PermissionUtils2.isPermission(permission, Manifest.permission.READ_PHONE_NUMBERS)) {
                return PermissionUtils2.isGranted(context, Manifest.permission.READ_PHONE_STATE);
            }
        }

        //检测国产权限
        if (PermissionUtils2.isPermission(permission, "com.android.permission.GET_INSTALLED_APPS") ||
                PermissionUtils2.isPermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            return super.isPermissionGranted(context, permission);
        }

        if (PermissionUtils2.isSpecialPermission(permission)) {
            if (PermissionUtils2.isPermission(permission, Manifest.permission.WRITE_SETTINGS)) {
                return canWriteSettings(context);
            }
            if (PermissionUtils2.isPermission(permission, Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                return isPolicyAccessGranted(context);
            }
            if (PermissionUtils2.isPermission(permission, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                return isIgnoringBatteryOptimizations3(context);
            }

            return super.isPermissionGranted(context, permission);
        }

        //普通权限
        return PermissionUtils2.isGranted(context, permission);
    }
}
