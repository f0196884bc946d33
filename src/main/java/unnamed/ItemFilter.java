package unnamed;

/**
 * 过滤逻辑
 */
public interface ItemFilter<T> {
    boolean test(T item);
}
