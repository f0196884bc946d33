package unnamed;

import android.content.Context;

/**
 * 步数等级的埋点
 */
public class LevelTracker {

    public static void track(Context context, int level) {
        SensorsTracker.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""), String.valueOf(level));
    }
}
