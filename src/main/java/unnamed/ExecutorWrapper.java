package unnamed;

import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorWrapper implements ExecutorService {
    
    public static final long KEEP_ALIVE_TIME_MILLIS = TimeUnit.SECONDS.toMillis(10);

    
    public static volatile int cachedCpuCount;
    public final ExecutorService delegate;

    
    @VisibleForTesting
    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public static ExecutorWrapper newAnimationExecutor(int threadCount,
            UncaughtErrorHandler uncaughtThrowableStrategy) {
        return new ExecutorWrapper(
                new ThreadPoolExecutor(
                        threadCount /* corePoolSize */,
                        threadCount /* maximumPoolSize */,
                        0 /* keepAliveTime */,
                        TimeUnit.MILLISECONDS,
                        new PriorityBlockingQueue<Runnable>(),
                        new DefaultThreadFactory(
                                "animation",
                                uncaughtThrowableStrategy,
                                true)));
    }

    public static ExecutorWrapper newUnlimitedSourceExecutor() {
        return new ExecutorWrapper(
                new ThreadPoolExecutor(
                        0 /* corePoolSize */,
                        Integer.MAX_VALUE,
                        /* threadTimeoutMillis= */ KEEP_ALIVE_TIME_MILLIS,
                        TimeUnit.MILLISECONDS,
                        new SynchronousQueue<Runnable>(),
                        new DefaultThreadFactory(
                                "source-unlimited", UncaughtErrorHandler.DEFAULT_HANDLER, false)));
    }

    public static ExecutorWrapper newDiskCacheExecutor() {
        return newExecutor(1, "disk-cache", UncaughtErrorHandler.DEFAULT_HANDLER);
    }

    public static ExecutorWrapper newDefaultExecutor() {
        int bestThreadCount = getCpuCount() >= 4 ? 2 : 1;
        return newAnimationExecutor(bestThreadCount, UncaughtErrorHandler.DEFAULT_HANDLER);
    }

    public static ExecutorWrapper newExecutor(
            int threadCount, String name, UncaughtErrorHandler uncaughtErrorHandler) {
        return new ExecutorWrapper(
                new ThreadPoolExecutor(
                        threadCount /* corePoolSize */,
                        threadCount /* maximumPoolSize */,
                        0 /* keepAliveTime */,
                        TimeUnit.MILLISECONDS,
                        new PriorityBlockingQueue<Runnable>(),
                        new DefaultThreadFactory(
                                name, uncaughtErrorHandler, true)));
    }

    public static int getCpuCount() {
        if (cachedCpuCount == 0) {
            cachedCpuCount = Math.min(4, CpuInfo.getCoreCount());
        }
        return cachedCpuCount;
    }

    public static ExecutorWrapper newFixedSourceExecutor(
            int threadCount, String name, UncaughtErrorHandler uncaughtThrowableStrategy) {
        return new ExecutorWrapper(
                new ThreadPoolExecutor(
                        threadCount /* corePoolSize */,
                        threadCount /* maximumPoolSize */,
                        0 /* keepAliveTime */,
                        TimeUnit.MILLISECONDS,
                        new PriorityBlockingQueue<Runnable>(),
                        new DefaultThreadFactory(
                                name,
                                uncaughtThrowableStrategy,
                                false)));
    }

    public static ExecutorWrapper newSourceExecutor() {
        return newFixedSourceExecutor(
                getCpuCount(), "source", UncaughtErrorHandler.DEFAULT_HANDLER);
    }

    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        delegate.execute(command);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @NonNull
    @Override
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks,
            long timeout,
            @NonNull TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @NonNull
    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout,
            @NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @NonNull
    @Override
    public Future<?> submit(@NonNull Runnable task) {
        return delegate.submit(task);
    }

    @NonNull
    @Override
    public <T> Future<T> submit(@NonNull Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(@NonNull Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    public static final class DefaultThreadFactory implements ThreadFactory {
        public final String name;
        public final UncaughtErrorHandler uncaughtHandler;
        public final boolean enableStrictMode;

        public int threadCount;

        public DefaultThreadFactory(String name, UncaughtErrorHandler uncaughtErrorHandler,
                boolean enableStrictMode) {
            this.name = name;
            this.uncaughtHandler = uncaughtErrorHandler;
            this.enableStrictMode = enableStrictMode;
        }

        @Override
        public synchronized Thread newThread(@NonNull Runnable runnable) {
            Thread result = new Thread(runnable, "glide-" + name + "-thread-" + threadCount) {
                @Override
                public void run() {
                    // One step more favorable than background priority
                    android.os.Process.setThreadPriority(9);
                    if (enableStrictMode) {
                        StrictMode.setThreadPolicy(
                                new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    try {
                        super.run();
                    } catch (Throwable t) {
                        uncaughtHandler.handle(t);
                    }
                }
            };
            threadCount++;
            return result;
        }
    }

    public interface UncaughtErrorHandler {
        UncaughtErrorHandler EMPTY_HANDLER = new UncaughtErrorHandler() {
            @Override
            public void handle(Throwable t) {
            }
        };
        UncaughtErrorHandler LOG_HANDLER = new UncaughtErrorHandler() {
            @Override
            public void handle(Throwable t) {
                if (t != null) {
                    Log.isLoggable("GlideExecutor", Log.ERROR);
                }
            }
        };
        UncaughtErrorHandler THROW_HANDLER = new UncaughtErrorHandler() {
            @Override
            public void handle(Throwable t) {
                if (t != null) {
                    throw new RuntimeException("Request threw uncaught throwable", t);
                }
            }
        };
        UncaughtErrorHandler DEFAULT_HANDLER = LOG_HANDLER;

        void handle(Throwable uncaughtThrowable);
    }
}
