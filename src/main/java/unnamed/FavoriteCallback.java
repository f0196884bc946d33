package unnamed;

import com.renrilin.wallpaper.view.DynamicWallpaperView;

public final class FavoriteCallback implements WallpaperViewHolder {
    public final DynamicWallpaperView wallpaperView;

    public FavoriteCallback(DynamicWallpaperView wallpaperView) {
        this.wallpaperView = wallpaperView;
    }

}
