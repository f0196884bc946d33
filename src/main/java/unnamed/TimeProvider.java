package unnamed;

/**
 * 当前时间（毫秒）
 */
public class TimeProvider {

    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
