package unnamed;

import android.util.Log;

import java.util.logging.Level;

/**
 * Generic log sink.
 */
public interface LogSink {

    /**
     * Logs a message at the given level.
     *
     * @param level   the level of the message
     * @param message the message
     */
    void log(Level level, String message);

    /**
     * Logs a message together with the stack trace of the throwable.
     */
    void logThrowable(Level level, String message, Throwable throwable);

    /**
     * Writes to standard output, so it also works off Android.
     */
    class PrintLogSink implements LogSink {

        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void logThrowable(Level level, String message, Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            // The trace goes to the same stream as the message, keeping the two together.
            throwable.printStackTrace(System.out);
        }
    }

    /**
     * A {@link LogSink} that writes to android's {@link Log}.
     */
    class AndroidLogSink implements LogSink {
        public static final boolean androidAvailable;
        public final String tag;

        static {
            // Probing by name lets this class load on a plain JVM, where android.util.Log is
            // absent and the flag stays false.
            boolean found = false;
            try {
                Class.forName("android.util.Log");
                found = true;
            } catch (ClassNotFoundException ignored) {

            }
            androidAvailable = found;
        }

        /**
         * Returns whether the android log sink can be used.
         *
         * @return true if can be used, false otherwise.
         */
        public static boolean isAndroidAvailable() {
            return androidAvailable;
        }

        /**
         * Creates a new {@link AndroidLogSink}.
         *
         * @param tag the tag to use
         */
        public AndroidLogSink(String tag) {
            this.tag = tag;
        }

        /**
         * FINEST, FINER and ALL give VERBOSE; FINE and CONFIG give DEBUG; INFO gives INFO; WARNING
         * gives WARN; SEVERE and above give ERROR.
         */
        public int toAndroidPriority(Level level) {
            // Maps java.util.logging levels onto android log priorities.
            int intVal = level.intValue();
            if (intVal < Level.INFO.intValue()) {
                // CONFIG (700) lies between FINE (500) and INFO (800), so it maps to DEBUG.
                if (intVal < Level.FINE.intValue()) {
                    return Log.VERBOSE;
                } else {
                    return Log.DEBUG;
                }
            } else {
                if (intVal < Level.WARNING.intValue()) {
                    return Log.INFO;
                } else if (intVal < Level.SEVERE.intValue()) {
                    return Log.WARN;
                } else {
                    return Log.ERROR;
                }
            }
        }

        @Override
        public void log(Level level, String message) {
            // Nothing is logged at Level.OFF.
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), this.tag, message);
            }
        }

        @Override
        public void logThrowable(Level level, String message, Throwable throwable) {
            // Nothing is logged at Level.OFF.
            if (level != Level.OFF) {
                // The message and trace go out as one entry, so they stay together under one tag
                // and priority.
                Log.println(toAndroidPriority(level), this.tag, message + "\n" + Log.getStackTraceString(throwable));
            }
        }
    }
}
