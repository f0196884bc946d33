package unnamed;

import android.app.Activity;

/**
 * 页面停留的跟踪。页面销毁时从跟踪中移除；本应用不登记任何页面（没有调用方登记），所以移除时无事可做。
 */
public class ScreenTrackerHelper {

    public static void unregister(Activity activity) {
    }
}
