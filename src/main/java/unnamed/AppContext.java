package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * The permission guide's context (com.test.rommatch): the app it runs in, taken from the guide's own utilities
 * ({@link com.test.rommatch.util.Utils}, set up by their file provider), and the colour its pages are drawn in.
 */
public final class AppContext {

    /** The guide's colour when the app gives none (the blue of its permission texts). */
    public static final int DEFAULT_THEME_COLOR = Color.parseColor("#FF2493FF");

    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return com.test.rommatch.util.Utils.getApp();
    }

    public int getThemeColor() {
        return DEFAULT_THEME_COLOR;
    }
}
