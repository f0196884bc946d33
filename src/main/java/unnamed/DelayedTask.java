package unnamed;

/**
 * 一件稍后执行的事。
 */
public interface DelayedTask {

    void run();
}
