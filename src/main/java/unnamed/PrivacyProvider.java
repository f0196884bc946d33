package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The launch module: the splash of a launch, the launch from a push message, the charging state it shows,
 * and the user's agreement with the policy page.
 */
public interface PrivacyProvider extends IProvider {

    void showSplash(Activity activity, boolean autoLaunch, String slot);

    void prepareLaunch(Activity activity);

    void openPushRoute(Activity activity, String messageId, int imPlatform, String source);

    void updateCharging(Context context, String level, boolean charging);

    boolean isAgreed(Context context);

    void showPolicyPage(Context context);
}
