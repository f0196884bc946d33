package unnamed;

/**
 * 页面生命周期跟踪的一份配置（ActivityLifecycleTracker 在首选与备用两份里选一份）。
 */
public class TrackerConfig {
}
