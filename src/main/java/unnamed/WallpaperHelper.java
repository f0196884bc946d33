package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** The app's live wallpaper: whether it is the wallpaper set, the system screen that sets it, the picture it draws. */
public final class WallpaperHelper {

    public static final WallpaperHelper instance = new WallpaperHelper();

    private WallpaperHelper() {
    }

    /** Opens the system's live-wallpaper screen on the app's wallpaper; the answer comes under requestCode. */
    public void openLiveWallpaperPicker(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity.getPackageName(), WallpaperSettings.LIVE_WALLPAPER_SERVICE));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("WallpaperHelper", "no live wallpaper screen", e);
        }
    }

    /** Decodes the picture the app's live wallpaper draws ahead of its first frame. */
    public void loadWallpaperThumb(Context context) {
        WallpaperBitmapManager.getInstance().getCurrentBitmap();
    }

    public boolean isWallpaperSelf(Context context) {
        if (context == null) {
            return false;
        }
        WallpaperInfo current = WallpaperManager.getInstance(context).getWallpaperInfo();
        return current != null && context.getPackageName().equals(current.getPackageName());
    }
}
