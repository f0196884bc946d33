package unnamed;

/**
 * 统计配置带着的回调（AnalyticsConfig 存取它）。
 */
public interface Callback {
}
