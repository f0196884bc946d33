package unnamed;

/**
 * EventBus event: a step of the wallpaper page's guide or preview was shown; type 0 is the page back in its
 * plain state.
 */
public class GuideEvent {

    public final int type;

    public GuideEvent(int type) {
        this.type = type;
    }
}
