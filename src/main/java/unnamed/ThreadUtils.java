package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on the main thread (now or later, through {@link ThreadHelper}) or on a background pool. */
public final class ThreadUtils {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /** On the main thread: now when already on it, else posted. */
    public static void runOnMainThread(Runnable runnable) {
        ThreadHelper.runOnMain(runnable, false);
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void post(Runnable runnable) {
        ThreadHelper.runOnMain(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.postMainDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.postMainDelayed(runnable, delayMillis);
    }

    /** A task posted for later is dropped. */
    public static void cancel(Runnable runnable) {
        ThreadHelper.removeFromMain(runnable);
    }

    public static void removeCallbacks(Runnable runnable) {
        ThreadHelper.removeFromMain(runnable);
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void executeAsync(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        POOL.execute(runnable);
    }

    /** In the background after the delay. */
    public static void executeDelayed(Runnable runnable, long delayMillis) {
        ThreadHelper.postMainDelayed(() -> POOL.execute(runnable), delayMillis);
    }
}
