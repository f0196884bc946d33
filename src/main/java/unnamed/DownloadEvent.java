package unnamed;

/**
 * EventBus event: the download button of a wallpaper page was pressed.
 */
public class DownloadEvent {
}
