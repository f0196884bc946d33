package unnamed;

/**
 * 网页要求主页面切到第 index 个页签。
 */
public class PageSwitchEvent {

    public final int index;

    public PageSwitchEvent(int index) {
        this.index = index;
    }
}
