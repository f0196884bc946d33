package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.details.view.AdContainer;

import java.io.File;

/**
 * The detail screen's steps on the wallpaper of the current page: save it, mark it as a favorite, set it, and
 * note it once it is set.
 */
public class WallpaperManager3 {

    public final Activity activity;

    public WallpaperManager3(Activity activity, AdContainer adContainer) {
        this.activity = activity;
    }

    /** Saves the page's wallpaper to the gallery; the callback gets the page's position once the file is there. */
    public void download(WallpaperItem item, ProgressCallback callback) {
        item.setWallpaper(new ActionItem() {
            @Override
            public void onDownloaded(WallPaperSourceBean.RecordsBean record, File file) {
                DialogHelper.dismissLoading();
                callback.onComplete(positionOf(item));
            }

            @Override
            public void fail() {
                DialogHelper.dismissLoading();
            }
        }, true);
    }

    /** Marks the page's wallpaper as a favorite, or unmarks it when it is one. */
    public void favorite(WallpaperItem item) {
        item.toggleFavorite(!FavoriteManager.getInstance().isFavorite(item.getData()));
        DialogHelper.dismissLoading();
    }

    /** The page's wallpaper file is there: asks on which screens to set it, and sets it. */
    public void setWallpaper(WallpaperItem item, int position, int setMode) {
        if (activity.isFinishing()) {
            return;
        }
        item.showSetWallpaperDialog(null, false, setMode);
    }

    /** The wallpaper was set: it is now the current one. */
    public void completeSetting(WallpaperItem item, int setMode) {
        DialogHelper.dismissLoading();
        if (item != null && item.getData() != null) {
            WallPaperCache.saveCurrentRecord(item.getData());
        }
    }

    private static int positionOf(WallpaperItem item) {
        View view = (View) item;
        ViewParent parent = view.getParent();
        return parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(view) : RecyclerView.NO_POSITION;
    }
}
