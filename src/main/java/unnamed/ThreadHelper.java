package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadHelper {

    public static HandlerThread workerThread = null;

    public static Handler workerHandler = null;

    public static Handler mainHandler = null;

    /**
     * Run task in main thread.
     *
     * @param runnable
     */
    public static void runOnMain(Runnable runnable) {
        runOnMain(runnable, true);
    }

    public static void postMainDelayed(Runnable runnable, long duration) {
        if (runnable == null) return;
        initMain();
        mainHandler.postDelayed(runnable, duration);
    }

    /**
     * Remove pending runnable from main thread queue.
     *
     * @param runnable
     */
    public static void removeFromMain(Runnable runnable) {
        if (runnable == null) return;
        initMain();
        mainHandler.removeCallbacks(runnable);
    }

    public static void runOnMain(Runnable runnable, boolean forcePost) {
        if (runnable == null) return;
        initMain();
        if (Looper.myLooper() == Looper.getMainLooper() && !forcePost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Post task to worker thread.
     *
     * @param runnable
     */
    public static void runOnWorker(Runnable runnable) {
        runOnWorker(runnable, true);
    }

    public static synchronized void initWorker() {
        if (workerHandler != null) {
            return;
        }
        workerThread = new HandlerThread(StringCipher.decrypt(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static void runOnWorker(Runnable runnable, boolean needPost) {
        if (runnable == null) return;
        initWorker();
        if (Looper.myLooper() == workerThread.getLooper() && !needPost) {
            runnable.run();
        } else {
            workerHandler.post(runnable);
        }
    }

    public static void postWorkerDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) return;
        initWorker();
        workerHandler.postDelayed(runnable, delayMillis);
    }

    public static synchronized void initMain() {
        if (mainHandler != null) {
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
