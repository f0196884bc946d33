package unnamed;

/**
 * 带标签的加载凭据（CachedToken 以它的标签为 token）。
 */
public interface LoadTimer {

    String getTag();
}
