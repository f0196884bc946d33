package unnamed;

import com.renrilin.wallpaper.realpage.details.view.real.LazyStaticWallpaperView;

/**
 * Shows a stored favorite change on a static-wallpaper page: its favorite button (with the animation when marked).
 */
public final class StaticFavoriteCallback implements WallpaperViewHolder {

    public final LazyStaticWallpaperView wallpaperView;

    public StaticFavoriteCallback(LazyStaticWallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        wallpaperView.binding.controlView.setFavorite(isFavorite);
    }
}
