package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionChecker2 {
    public Context context;

    @TargetApi(19)
    public PermissionChecker2(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            this.context = context;
        }
    }

    @TargetApi(23)
    public final int checkWriteSettings() {
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this.context)) {
            return 0;
        }
        return -1;
    }

    public static boolean checkAppOp(Context context, String str) {
        if (Build.VERSION.SDK_INT <= 18) {
            return true;
        }
        try {
            int i = context.getPackageManager().getApplicationInfo(context.getPackageName(), 1).uid;
            Object systemService = context.getSystemService("appops");
            Class<?> cls = Class.forName(systemService.getClass().getName());
            Field declaredField = cls.getDeclaredField("mService");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(systemService);
            Method declaredMethod = Class.forName(obj.getClass().getName()).getDeclaredMethod("checkOperation", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            declaredMethod.setAccessible(true);
            Field declaredField2 = cls.getDeclaredField(str);
            declaredField2.setAccessible(true);
            if (!"0".equals(declaredMethod.invoke(obj, new Object[]{Integer.valueOf(declaredField2.getInt((Object) null)), Integer.valueOf(i), context.getPackageName()}).toString())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final int checkNotificationPermission() {
        return checkAppOp(this.context, "OP_POST_NOTIFICATION") ? 0 : -1;
    }

    public final int checkPermission(String str) {
        Context appContext = this.context;
        if (appContext == null) {
            return -2;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return 0;
        }
        return appContext.checkCallingOrSelfPermission(str);
    }

    public boolean checkBackgroundStartActivity(Context context) {
        return PreferenceManager.getInstance(AppContext.getInstance().getContext()).getBoolean("start_bg_activity", false);
    }

    public boolean checkScreenLockDisplay(Context context) {
        return PreferenceManager.getInstance(AppContext.getInstance().getContext()).getBoolean("screen_lock_display", false);
    }

    @TargetApi(19)
    public int checkPermissionByType(int i) {
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        switch (i) {
            case 1:
                return checkPermission("android.permission.READ_PHONE_STATE");
            case 2:
                return checkPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            case 5:
                return !PermissionHelper2.checkBackgroundPopup(this.context) ? -1 : 0;
            case 8:
                return checkNotificationPermission();
            case 9:
                return checkPermission("android.permission.PROCESS_OUTGOING_CALLS");
            case 10:
                return checkPermission("android.permission.CALL_PHONE");
            case 11:
                return checkPermission("android.permission.READ_CALL_LOG");
            case 12:
            case 13:
                return checkPermission("android.permission.WRITE_CALL_LOG");
            case 14:
                return checkPermission("android.permission.READ_SMS");
            case 16:
                return checkPermission("android.permission.SEND_SMS");
            case 21:
                return checkPermission("android.permission.READ_CONTACTS");
            case 22:
            case 23:
                return checkPermission("android.permission.WRITE_CONTACTS");
            case 24:
                return checkPermission("android.permission.ACCESS_FINE_LOCATION");
            case 26:
                return checkPermission("com.android.launcher.permission.INSTALL_SHORTCUT");
            case 27:
                return checkPermission("android.permission.READ_CALENDAR");
            case 28:
                return checkPermission("android.permission.WRITE_CALENDAR");
            case 29:
                return checkPermission("android.permission.CAMERA");
            case 30:
                return checkPermission("android.permission.RECORD_AUDIO");
            case 31:
                return checkWriteSettings();
            case 32:
                return !checkScreenLockDisplay(this.context) ? -1 : 0;
            case 33:
                return checkPermission("android.permission.CHANGE_NETWORK_STATE");
            case 34:
                return checkPermission("android.permission.CHANGE_WIFI_STATE");
            case 35:
                return checkPermission("android.permission.BLUETOOTH");
            case 36:
                return PermissionHelper2.hasPopupPermission(this.context) ? 0 : -1;
            case 37:
                return PermissionHelper2.isNotificationListenerEnabled(this.context, "") ? 0 : -1;
            case 38:
                return PermissionHelper2.checkUsageAccess(this.context) ? 0 : -1;
            case 39:
                return PermissionHelper2.hasBubblePermission(this.context) ? 0 : -1;
            case 40:
                return !PermissionHelper2.canDrawOverlays(this.context) ? -1 : 0;
            case 44:
                return checkPermission("android.permission.GET_ACCOUNTS");
            case 100:
                return 0;
            default:
                return -2;
        }
    }
}
