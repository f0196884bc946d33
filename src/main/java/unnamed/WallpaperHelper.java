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

    /** The app's live wallpaper (com.renrilin.stepward.module.wallpaper), named as the manifest names it. */
    private static final String LIVE_WALLPAPER_SERVICE = "com.renrilin.stepward.module.wallpaper.LiveWallpaperService";

    private WallpaperHelper() {
    }

    /** Opens the system's live-wallpaper screen on the app's wallpaper; the answer comes under requestCode. */
    public void openLiveWallpaperPicker(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(livePickerIntent(activity), requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("WallpaperHelper", "no live wallpaper screen", e);
        }
    }

    /** The system's live-wallpaper screen, opened on the app's live wallpaper. */
    public Intent livePickerIntent(Context context) {
        return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, liveWallpaper(context));
    }

    private static ComponentName liveWallpaper(Context context) {
        return new ComponentName(context.getPackageName(), LIVE_WALLPAPER_SERVICE);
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
        return current != null && liveWallpaper(context).equals(current.getComponent());
    }
}
