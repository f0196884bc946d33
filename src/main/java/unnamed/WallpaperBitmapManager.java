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

import com.bumptech.glide.Glide;
import com.renrilin.wallpaper.utils.MMVK;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

/**
 * The picture the app's live wallpaper draws: the wallpaper the user set through the app (a picture, or the first
 * frame of a video), from a file or an address, scaled to the screen of the wallpaper service; until one is set, the
 * system's own wallpaper. A picture at an address comes through Glide in the background: until it is there, the
 * current bitmap is null and the service draws the system's wallpaper.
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

    /** The file or address (picture or video) the live wallpaper shows from now on. */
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
            current = null;
            if (isAddress(source)) {
                ThreadUtils.execute(() -> keep(source, decode(source)));
            } else {
                current = decode(source);
            }
        }
        return current;
    }

    private synchronized void keep(String source, Bitmap picture) {
        if (source.equals(decodedSource)) {
            current = picture;
        }
    }

    private static boolean isAddress(String source) {
        return source.contains("://");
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

    /** A file is read where it is asked for; an address only off the main thread (Glide waits for it there). */
    private Bitmap decode(String path) {
        DisplayMetrics screen = context().getResources().getDisplayMetrics();
        Bitmap picture;
        if (isAddress(path)) {
            try {
                picture = Glide.with(context()).asBitmap().load(path).submit(screen.widthPixels, screen.heightPixels).get();
            } catch (ExecutionException | InterruptedException e) {
                picture = null;
            }
        } else {
            try (InputStream in = new FileInputStream(path)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                picture = null;
            }
        }
        if (picture == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (isAddress(path)) {
                    retriever.setDataSource(path, new HashMap<>());
                } else {
                    retriever.setDataSource(path);
                }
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
