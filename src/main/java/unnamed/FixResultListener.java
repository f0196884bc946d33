package unnamed;

/**
 * 检查结果：是否该唤醒缓存里的高价广告。
 */
public interface FixResultListener {

    void onFixResult(boolean shouldWakeup);
}
