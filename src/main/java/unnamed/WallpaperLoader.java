package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Sets a picture as the wallpaper. tryLoad sets it directly on the screens asked for; when the system does not
 * take it, load hands the picture to the system's own set-wallpaper screen.
 */
public class WallpaperLoader {

    /** Screens as the set dialog numbers them: 1 the desktop, 2 both, 3 the lock screen. */
    private static final int MODE_BOTH = 2;
    private static final int MODE_LOCK = 3;

    /**
     * Sets the picture at path (a file or an address) on the screens of mode; the callback is told on the main
     * thread when it is set. Returns false when it could not be set.
     */
    public static boolean tryLoad(String path, int mode, WallpaperCallback callback) {
        try (InputStream in = open(path)) {
            WallpaperManager manager = WallpaperManager.getInstance(AppContextHolder.getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setStream(in, null, true, flagsOf(mode));
            } else {
                manager.setStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onResult(true));
        }
        return true;
    }

    /** The system's flags for the screens of mode; any other mode means the desktop. */
    public static int flagsOf(int mode) {
        if (mode == MODE_BOTH) {
            return WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        }
        return mode == MODE_LOCK ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
    }

    /** Opens the system's screen that sets a picture as wallpaper; its answer comes under requestCode. */
    public static void load(String path, Activity activity, int requestCode) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(uri, "image/*")
                .putExtra("mimeType", "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ThreadUtils.runOnUiThread(() -> {
            try {
                activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
            } catch (RuntimeException e) {
                ToastUtils2.showWarning(e.getMessage());
            }
        });
    }

    private static InputStream open(String path) throws IOException {
        return path.contains("://") ? new URL(path).openStream() : new FileInputStream(path);
    }
}
