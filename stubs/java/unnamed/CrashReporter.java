// Stand-in for the maker's statistics library (com.blizzard.tool.statistics): its crash reporter. While enabled it
// catches the app's uncaught exceptions, writes each to the log with the address it would be reported to, and hands
// it on to the handler that was there before (the app still crashes). No report is sent or shown.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;

public final class CrashReporter {

    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle notificationBundle;
    private Context context;
    private Thread.UncaughtExceptionHandler previous;
    private Thread.UncaughtExceptionHandler handler;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setNotificationBundle(Bundle notificationBundle) {
        this.notificationBundle = notificationBundle;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void enable() {
        if (handler != null) {
            return;
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        handler = (thread, error) -> {
            Log.e(TAG, "crash in " + (context != null ? context.getPackageName() : "?") + " on " + thread.getName()
                    + ", report to " + reportUri + " (" + interactionMode + ")", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public synchronized void disable() {
        if (handler != null && Thread.getDefaultUncaughtExceptionHandler() == handler) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        handler = null;
        previous = null;
    }
}
