package unnamed;

/**
 * A wallpaper page waiting for a favorite change to be stored ({@link FavoriteManager}); told the new state.
 */
public interface WallpaperViewHolder {

    void onFavoriteChanged(boolean isFavorite);
}
