package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class PermissionUtils4 {
    @TargetApi(19)
    public static boolean checkAppOp(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Object systemService = context.getSystemService("appops");
                Class<?> cls = systemService.getClass();
                Method declaredMethod = cls.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                if (((Integer) declaredMethod.invoke(systemService, new Object[]{Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                LogUtil2.log("PermCheck", e.getMessage());
                return false;
            }
        } else {
            LogUtil2.log("PermCheck", "Below API 19 cannot invoke!");
            return false;
        }
    }

    public static boolean checkFloatWindowPermission(Context context) {
        if (needsPermissionCheck()) {
            return checkOverlayPermission(context);
        }
        return true;
    }

    @TargetApi(23)
    public static boolean canDrawOverlays(Context context) {
        Boolean canDraw = Boolean.FALSE;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                canDraw = (Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", new Class[]{Context.class}).invoke((Object) null, new Object[]{context});
            } catch (Exception e) {
                e.printStackTrace();
            }
            return canDraw;
        }
        return true;
    }

    public static boolean checkOverlayPermission(Context context) {
        boolean z;
        if (context == null) {
            return false;
        }
        int i = Build.VERSION.SDK_INT;
        if (RomUtils.isMiui() || Build.MODEL.contains("Redmi")) {
            return PreferenceManager.getInstance(context).getBoolean("float_window_permission", false);
        }
        if (RomUtils.isEmui() || RomUtils.isMagicOs()) {
            if (!RomUtils.needsFloatPermission(context) || FloatPermissionService.getInstance().hasPermission(context)) {
                return true;
            }
            return false;
        } else if ((RomUtils.isOppo() && i >= 24) || RomUtils.isOnePlus() || RomUtils.isRealme()) {
            return RomUtils.checkOppoFloatPermission(context);
        } else {
            if (RomUtils.isIqoo() || RomUtils.isOriginOs() || RomUtils.isFuntouchOs()) {
                return DeviceChecker.hasFloatPermission(context);
            }
            if (RomUtils.isOppo()) {
                return !RomUtils.isFloatWindowForbidden(context);
            }
            if (DeviceChecker.isVivo()) {
                return checkOverlayPermissionForVersion(i, context);
            }
            if (i >= 23) {
                return canDrawOverlays(context);
            }
            if (i >= 19) {
                return checkAppOp(context, 24);
            }
            int i2 = context.getApplicationInfo().flags;
            if ((i2 & 134217728) != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public static boolean checkOverlayPermissionForVersion(int i, Context context) {
        String str = Build.MODEL;
        if ("vivo Y83A".equals(str) || "vivo NEX A".equals(str) || "vivo Y51A".equals(str)) {
            return DeviceChecker.hasFloatPermissionBelowN(context) | canDrawOverlays(AppContext.getInstance().getContext());
        }
        if (i < 24) {
            return DeviceChecker.hasFloatPermissionBelowN(context);
        }
        return DeviceChecker.hasFloatPermission(context);
    }

    @TargetApi(19)
    public static boolean needsPermissionCheck() {
        return Build.VERSION.SDK_INT > 21 || RomUtils.isEmui() || RomUtils.isOnePlus() || RomUtils.isSmartisan() || RomUtils.isMagicOs() || RomUtils.isOppo() || RomUtils.isRealme() || FlymeUtils.isFlymeVersionAtLeast(45) || ZteUtils.isZte() || DeviceChecker.isVivo();
    }
}
