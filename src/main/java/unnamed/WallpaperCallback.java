package unnamed;

/**
 * Told whether a wallpaper was set (the screen that asked for it implements this).
 */
public interface WallpaperCallback {

    void onResult(boolean success);
}
