package unnamed;

/**
 * Told when a wallpaper's download is done, with the page position of the wallpaper.
 */
public interface ProgressCallback {

    void onComplete(int position);
}
