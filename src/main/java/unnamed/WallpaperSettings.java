package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;

/**
 * Sets a video wallpaper through the app's live wallpaper service, which shows it ({@link WallpaperBitmapManager}).
 * When that service is already the live wallpaper the new video is simply handed to it and the set counts as
 * done; otherwise the system's live-wallpaper screen is opened on it (the activity gets its answer under
 * requestCode).
 */
public class WallpaperSettings {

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
        if (WallpaperHelper.instance.isWallpaperSelf(activity)) {
            callback.onSuccess(activity);
            return;
        }
        try {
            activity.startActivityForResult(WallpaperHelper.instance.livePickerIntent(activity), requestCode);
        } catch (ActivityNotFoundException e) {
            callback.onError(e.getMessage());
        }
    }
}
