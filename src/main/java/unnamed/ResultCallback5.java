package unnamed;

/**
 * 异步工作的结果（在主线程交回）。
 */
public interface ResultCallback5<T> {

    void onResult(T result);
}
