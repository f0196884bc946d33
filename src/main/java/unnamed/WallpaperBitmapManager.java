package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.renrilin.wallpaper.utils.MMVK;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The picture the app's live wallpaper draws: the wallpaper the user set through the app (a picture, or the first
 * frame of a video), scaled to the screen of the wallpaper service; until one is set, the system's own wallpaper.
 */
public class WallpaperBitmapManager {

    private static final String KEY_SOURCE = "live_wallpaper_source";
    private static final WallpaperBitmapManager INSTANCE = new WallpaperBitmapManager();

    private Context context;
    private String decodedSource;
    private Bitmap current;

    public static WallpaperBitmapManager getInstance() {
        return INSTANCE;
    }

    /** The wallpaper service that draws; pictures are scaled to its screen. */
    public void attachService(Context service) {
        context = service;
    }

    /** The file (picture or video) the live wallpaper shows from now on. */
    public void setSource(String path) {
        MMVK.INSTANCE.putString(KEY_SOURCE, path);
    }

    public synchronized Bitmap getCurrentBitmap() {
        String source = MMVK.INSTANCE.getString(KEY_SOURCE);
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (!source.equals(decodedSource)) {
            decodedSource = source;
            current = decode(source);
        }
        return current;
    }

    /** The picture to start with: the one set through the app, else the system's wallpaper. */
    public Bitmap getDefaultBitmap() {
        Bitmap picture = getCurrentBitmap();
        if (picture != null) {
            return picture;
        }
        Drawable drawable = WallpaperManager.getInstance(context()).peekDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private Context context() {
        return context != null ? context : AppContextHolder.getContext();
    }

    private Bitmap decode(String path) {
        DisplayMetrics screen = context().getResources().getDisplayMetrics();
        Bitmap picture;
        try (InputStream in = new FileInputStream(path)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                picture = retriever.getFrameAtTime(0);
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return picture == null ? null : Bitmap.createScaledBitmap(picture, screen.widthPixels, screen.heightPixels, true);
    }
}
