package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    public static final String checkOpMethodName = StringCipher.decrypt("");
    public static final String opModeFieldName = StringCipher.decrypt("");

    public static void openNotificationSettings(Context context){
        Intent settingsIntent = new Intent();
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetModel()){
            settingsIntent.setAction(StringCipher.decrypt(""));
            settingsIntent.setData(Uri.fromParts(StringCipher.decrypt(""), context.getPackageName(), null));
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingsIntent.setAction(StringCipher.decrypt(""));

            settingsIntent.putExtra(StringCipher.decrypt("") , context.getPackageName());
            settingsIntent.putExtra(StringCipher.decrypt("") , context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settingsIntent.setAction(StringCipher.decrypt(""));

            settingsIntent.putExtra(StringCipher.decrypt("") , context.getPackageName());
            settingsIntent.putExtra(StringCipher.decrypt("") , context.getApplicationInfo().uid);
        } else {
            settingsIntent.setAction(StringCipher.decrypt(""));
            settingsIntent.setData(Uri.fromParts(StringCipher.decrypt(""), context.getPackageName(), null));
        }

        context.startActivity(settingsIntent);
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                // Older releases: ask AppOpsManager through reflection
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringCipher.decrypt(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpMethod = appOpsClass.getMethod(checkOpMethodName, int.class, int.class, String.class );
                    Field opParamField = appOpsClass.getDeclaredField(opModeFieldName);
                    int opParam = ((Integer) opParamField.get(Integer.class)).intValue();
                    int invoke = ((Integer) checkOpMethod.invoke(mAppOps, opParam, uid, pkg)).intValue();
                    return invoke == AppOpsManager.MODE_ALLOWED;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        } else {
            return true;
        }

    }

    public static boolean isTargetModel() {
        return StringCipher.decrypt("").equals(Build.MODEL);
    }
}
