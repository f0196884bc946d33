package unnamed;

/**
 * 加载数据后的回调（ActivityLoader 加载时交给它）。
 */
public interface DataCallback<T> {
}
