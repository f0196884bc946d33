package unnamed;

/**
 * 一个页面（PageChangeListener.onPagesChanged 收到它们的列表）。
 */
public class tu1 {
}
