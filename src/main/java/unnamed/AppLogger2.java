package unnamed;

import android.util.Log;

public final class AppLogger2 {

    public static final String TAG = StringCipher.decrypt("");
    public static RefreshLevelHolder logger = new RefreshLevelHolder();

    public static final void errorWithObject(final String tag,
                                             final String message, final Object instance) {
        if (logger.isAtLeastLevel(Log.ERROR)) {
            final String logMessage = buildMessage(tag, instance);
        }
    }

    public static final void errorWithThrowable(final String tag,
                                                final String message, Throwable throwable) {
        if (logger.isAtLeastLevel(Log.ERROR)) {
            final String logMessage = buildMessage(tag, null);
        }
    }

    public static final void debug(final String tag, final String message) {
        if (logger.isAtLeastLevel(Log.DEBUG)) {
            final String logMessage = buildMessage(tag, null);
        }
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static final String buildMessage(final String message,
                                            final Object instance) {
        String logMessage = StringCipher.decrypt("");
        try {
            if (instance != null) {
                logMessage = logMessage + instance.getClass().getName();
                logMessage = logMessage + StringCipher.decrypt("");
                final StackTraceElement[] traceElements = new Exception().getStackTrace();
                final int index = 2;
                logMessage = logMessage
                        + traceElements[index].getMethodName();
                logMessage = logMessage + StringCipher.decrypt("");
            }

            logMessage = logMessage + message;
        } catch (Exception e) {
            return logMessage;
        }
        return logMessage;
    }

    public static final void info(final String tag, final String message,
                                  final Object instance) {
        if (logger.isAtLeastLevel(Log.INFO)) {
            final String logMessage = buildMessage(tag, instance);
        }
    }
}
