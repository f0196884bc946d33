package unnamed;

/**
 * 一个异步结果。
 */
public interface Callback2<T> {

    void onResult(T result);
}
