package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Sets a video wallpaper through the app's live wallpaper service, which shows it ({@link WallpaperBitmapManager}).
 * When that service is already the live wallpaper the new video is simply handed to it and the set counts as
 * done; otherwise the system's live-wallpaper screen is opened on it (the activity gets its answer under
 * requestCode).
 */
public class WallpaperSettings {

    /** The app's live wallpaper (com.renrilin.stepward.module.wallpaper), named as the manifest names it. */
    static final String LIVE_WALLPAPER_SERVICE = "com.renrilin.stepward.module.wallpaper.LiveWallpaperService";

    public interface ApplyCallback {
        void onSuccess(Activity activity);

        void onError(String message);
    }

    /**
     * mute: the video without its sound (a still picture of it is what the service shows); mode: the screens
     * asked for (1 desktop, 2 both, 3 lock screen), a live wallpaper covers what the system lets it.
     */
    public static void setWallpaper(String videoPath, boolean mute, Activity activity, int requestCode,
                                    ApplyCallback callback, int mode) {
        WallpaperBitmapManager.getInstance().setSource(videoPath);
        ComponentName service = new ComponentName(activity.getPackageName(), LIVE_WALLPAPER_SERVICE);
        WallpaperInfo current = WallpaperManager.getInstance(activity).getWallpaperInfo();
        if (current != null && service.equals(current.getComponent())) {
            callback.onSuccess(activity);
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, service);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            callback.onError(e.getMessage());
        }
    }
}
