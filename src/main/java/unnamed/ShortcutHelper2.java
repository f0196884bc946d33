package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * 首页的桌面快捷方式与回访奖励通知
 */
public final class ShortcutHelper2 {

    public static final ShortcutHelper2 INSTANCE = new ShortcutHelper2();

    public static final int NOTIFICATION_ID = 1001;

    /**
     * 把桌面快捷方式刷新为当前的应用名与启动页
     */
    public final void updateShortcuts(Activity activity) {
        Intent launchIntent = launchIntent(activity);
        if (launchIntent == null) {
            return;
        }
        ShortcutHelper.updateShortcut(activity, activity.getPackageName(), appName(activity), null, launchIntent);
    }

    /**
     * 通知栏提示回到应用领取奖励，点击打开应用；ongoing 为常驻通知
     */
    public final void showRewardNotification(Activity activity, boolean ongoing) {
        Intent launchIntent = launchIntent(activity);
        if (launchIntent == null) {
            return;
        }
        String channelId = activity.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(channelId, appName(activity), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent contentIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId)
                .setSmallIcon(activity.getApplicationInfo().icon)
                .setContentTitle(appName(activity))
                .setContentIntent(contentIntent)
                .setAutoCancel(!ongoing)
                .setOngoing(ongoing);
        try {
            NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知权限已开时发常驻通知
     */
    public final void notifyIfEligible(Activity activity) {
        if (DeviceUtils2.isEnabled(activity)) {
            showRewardNotification(activity, true);
        }
    }

    private static Intent launchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static String appName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
