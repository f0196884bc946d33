package unnamed;

import com.renrilin.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;

/**
 * Shows a stored favorite change on a live-wallpaper page: its favorite button (with the animation when marked).
 */
public final class WallpaperViewWrapper implements WallpaperViewHolder {

    public final LazyDynamicWallpaperView wallpaperView;

    public WallpaperViewWrapper(LazyDynamicWallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        LazyDynamicWallpaperView.readBinding(wallpaperView).controlView.setFavorite(isFavorite);
    }
}
