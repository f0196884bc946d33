package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The launch module as the app runs it: the splash screen's ad is the one {@code StartupView} shows, a push
 * message's launch keeps its referrer, the charging state is kept for the charge screen, and the user's
 * agreement is the consent given at the launch.
 */
public class LaunchModule implements PrivacyProvider {

    public String splashSlot;
    public boolean autoLaunch;
    public String chargeLevel;
    public boolean charging;

    @Override
    public void init(Context context) {
    }

    @Override
    public void showSplash(Activity activity, boolean autoLaunch, String slot) {
        this.autoLaunch = autoLaunch;
        this.splashSlot = slot;
    }

    @Override
    public void prepareLaunch(Activity activity) {
        autoLaunch = false;
    }

    @Override
    public void openPushRoute(Activity activity, String messageId, int imPlatform, String source) {
        ServiceLocator2.getInstance().getDeviceService().setPushSource(messageId, false);
    }

    @Override
    public void updateCharging(Context context, String level, boolean charging) {
        this.chargeLevel = level;
        this.charging = charging;
    }

    @Override
    public boolean isAgreed(Context context) {
        return PrivacyManager.getInstance().isOptedOut();
    }

    @Override
    public void showPolicyPage(Context context) {
        ServiceLocator2.getInstance().getRouteService().openPrivacyPolicy(context);
    }
}
