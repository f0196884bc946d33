package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The buttons of a wallpaper page: each press is handed to the detail screen as an EventBus event, which then
 * does the work (favorite, download, set wallpaper) on the page's wallpaper.
 */
public class ViewTracker {

    public static void trackFavorite() {
        EventBus.getDefault().post(new FavoriteEvent());
    }

    public static void trackDownload() {
        EventBus.getDefault().post(new DownloadEvent());
    }

    public static void trackAction(int action) {
        EventBus.getDefault().post(new SettingEvent());
    }

    /** The page's preview was opened (1) or closed (0). */
    public static void trackDetailsToggle(int state) {
        EventBus.getDefault().post(new GuideEvent(state));
    }

    /** A step of the page's guide was shown. */
    public static void trackView(int step) {
        EventBus.getDefault().post(new GuideEvent(step));
    }
}
