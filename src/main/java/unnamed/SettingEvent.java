package unnamed;

/**
 * EventBus event: the set-wallpaper button of a wallpaper page was pressed.
 */
public class SettingEvent {
}
