/*
 * Extracts the stored Throwable from a FailureResult through its getFailure accessor.
 */
package unnamed;

/**
 * 相关异常工具类
 */
public final class ExceptionUtils {
    /**
     * 从{@link FailureResult}中获取错误的{@link Throwable}
     */
    public static Throwable unwrapThrowable(FailureResult failedResult) {
        return failedResult.getFailure();
    }

}
