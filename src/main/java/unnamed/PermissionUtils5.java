package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionUtils5 {

    @NonNull
    public static PermissionHelper3 delegate;

    static {
        if (RomTypeChecker.isRomType1()) {
            delegate = new RomPermissionDelegate1();
        } else if (RomTypeChecker.isRomType2()) {
            delegate = new RomPermissionDelegate2();
        } else if (RomTypeChecker.isRomType3()) {
            delegate = new RomPermissionDelegate3();
        } else if (RomTypeChecker.isRomType4()) {
            delegate = new RomPermissionDelegate4();
        } else if (RomTypeChecker.isRomType5()) {
            delegate = new RomPermissionDelegate5();
        } else if (RomTypeChecker.isRomType6()) {
            delegate = new RomPermissionDelegate6();
        } else if (RomTypeChecker.isRomType7()) {
            delegate = new RomPermissionDelegate7();
        } else if (RomTypeChecker.isRomType8()) {
            delegate = new RomPermissionDelegate8();
        } else if (RomTypeChecker.isRomType9()) {
            delegate = new RomPermissionDelegate9();
        } else if (RomTypeChecker.isRomType10()) {
            delegate = new PermissionSettingsHandler();
        } else {
            delegate = new VpnPermissionHandler();
        }
    }

    public static boolean isSpecialPermission(@NonNull String permission) {
        return PermissionUtils2.isSpecialPermission(permission);
    }

    public static List<String> getGrantedPermissions(@NonNull List<String> permissionList,
                                                     @NonNull int[] grantResult) {
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < grantResult.length; i++) {
            if (grantResult[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissionList.get(i));
            }
        }
        return granted;
    }

    public static boolean anyShouldShowRationale(@NonNull Activity activity,
                                                 @NonNull List<String> permissionList) {
        for (String permission : permissionList) {
            if (shouldShowRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static Intent getPermissionSettingIntent(@NonNull Context context, @NonNull String permission) {
        return delegate.createIntent(context, permission);
    }

    public static List<String> getDeniedPermissions(@NonNull List<String> permissionList,
                                                    @NonNull int[] grantResult) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResult.length; i++) {
            if (grantResult[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(permissionList.get(i));
            }
        }
        return denied;
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return delegate.isPermissionGranted(context, permission);
    }

    public static boolean containsSpecialPermission(List<String> permissionList) {
        if (permissionList != null && !permissionList.isEmpty()) {
            Iterator<String> iterator = permissionList.iterator();
            while (iterator.hasNext()) {
                String str = iterator.next();
                if (isSpecialPermission(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(@NonNull Activity activity,
                                              @NonNull String permission) {
        return delegate.shouldShowRationale(activity, permission);
    }

    public static boolean isAllGranted(@NonNull Context context, @NonNull List<String> permissionList) {
        if (permissionList.isEmpty()) {
            return false;
        }
        Iterator<String> iterator = permissionList.iterator();
        String str;
        do {
            if (!iterator.hasNext())
                return true;
            str = iterator.next();
        } while (isGranted(context, str));
        return false;
    }
}
