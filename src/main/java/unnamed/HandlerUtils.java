package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HandlerUtils {

    public static HandlerThread workerThread;
    public static Handler workerHandler;

    public static void postDelayedOnWorker(Runnable runnable, long smallCount) {
        if (runnable == null)
            return;
        getWorkerHandler().postDelayed(runnable, smallCount);
    }


    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            workerThread = new HandlerThread(StringDecryptor.decrypt(""));
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        return workerHandler;
    }


    public static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isMainThread()) {
            runnable.run();
            return;
        } else {
            getMainHandler().post(runnable);
        }
    }


    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public static Handler mainHandler;


    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getMainHandler().removeCallbacks(runnable);
    }

    public static ThreadPoolExecutor executor;


    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (HandlerUtils.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(5, 128, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new ThreadFactory() {
                                public final AtomicInteger counter = new AtomicInteger(1);

                                @Override
                                public Thread newThread(final Runnable runnable) {
                                    return new Thread(runnable, StringDecryptor.decrypt("") + counter.getAndIncrement());
                                }
                            });
                }
            }
        }
        return executor;
    }

    public static void execute2(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getExecutor().execute(runnable);
    }


    public static void postDelayedOnMain(Runnable runnable, long delayed) {
        if (runnable == null) {
            return;
        }
        getMainHandler().postDelayed(runnable, delayed);
    }
}
