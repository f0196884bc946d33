package unnamed;

public class AppLogger {
    public static AppLogger.LogSink sink;

    public static void logError(String tag, Throwable e, String format, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.error(tag, e, format, args);
        }

    }

    public static void logDebug(String tag, String format, Object... args) {
        LogSink current = sink;
        if (current != null) {
            current.debug(tag, format, args);
        }

    }

    public interface LogSink {
        void error(String tag, Throwable throwable, String msg, Object... args);

        void debug(String tag, String msg, Object... args);
    }
}
