package unnamed;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

/**
 * Dark status bar icons on the ROM that does not follow the platform's light-status-bar flag: it takes its own
 * window extra flag (set by reflection; on other systems there is no such flag and nothing happens).
 */
public final class DarkModeHelper {

    private DarkModeHelper() {
    }

    public static void applyStatusBarStyle(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, darkIcons ? flag : 0, flag);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not that system
        }
    }
}
