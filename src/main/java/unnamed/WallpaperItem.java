package unnamed;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;

/**
 * A page of the wallpaper detail pager (a live or a static wallpaper view): it shows one record, fetches its
 * file, offers the screens to set it on, and marks it as a favorite.
 */
public interface WallpaperItem {

    /** 1 a live (video) wallpaper, 2 a static one. */
    int getWallpaperType();

    WallPaperSourceBean.RecordsBean getData();

    void bindData(WallPaperSourceBean.RecordsBean data, int position);

    /** Fetches the wallpaper's file (asking for storage first); actionItem is told the file or the failure. */
    void setWallpaper(ActionItem actionItem, boolean isCharge);

    /** Asks on which screens to set the wallpaper (desktop, lock screen, both), then sets it there. */
    void showSetWallpaperDialog(ActionItem actionItem, boolean isCharge, int sourceId);

    void showControls();

    void toggleFavorite(boolean isFavorite);
}
