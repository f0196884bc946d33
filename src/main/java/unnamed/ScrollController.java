package unnamed;

public interface ScrollController extends Scrollable {
    int getContentHeight();

    int getCurrentScroll();

    int getScrollOffsetRange();

    void scrollTo(int i);

    void stopScroll();
}
