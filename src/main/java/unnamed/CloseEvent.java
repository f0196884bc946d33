package unnamed;

/**
 * EventBus event: the wallpaper detail page is to close.
 */
public class CloseEvent {
}
