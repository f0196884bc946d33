package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class TopActivityChecker {
    public static boolean isActivityOnTop(Context ctx, String cls) {
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecryptor.decrypt(""));
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
            for (ActivityManager.RunningTaskInfo ti : taskInfo) {
                if (ti.topActivity.getShortClassName().contains(cls)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
