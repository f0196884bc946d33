package unnamed;

/**
 * EventBus event: the favorite button of a wallpaper page was pressed.
 */
public class FavoriteEvent {
}
