package unnamed;

import android.app.Activity;
import android.text.TextUtils;

public class AppLifecycleListener implements ActivityTracker2.ActivityListener {

    @Override
    public void onActivityCreated(Activity activity) {
        if (TextUtils.isEmpty(SdkConfig.getAppKey())
                || SdkConfig.isDisabled()
                || SdkSettings.getInstance().isOptedOut()) {
            return;
        }

        if (SdkConfig.isEnabled() && !SdkConfig.isBlocked()) {
            if (SdkSettings.getInstance().getExcludedActivities() != null
                    && SdkSettings.getInstance().getExcludedActivities().contains(activity.getClass())) {
                return;
            }
            ActivityHelper.excludeFromRecents(activity, SdkSettings.getInstance().getExcludedActivities());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void backToApp(Activity activity) {

    }

    @Override
    public void leaveApp(Activity activity) {

    }
}
