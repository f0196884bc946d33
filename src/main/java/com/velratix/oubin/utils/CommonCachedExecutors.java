/*
 * Shares one cached thread pool for background work. runInThread is a shortcut for
 * getInstance().execute.
 */
package com.velratix.oubin.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCachedExecutors {
    private final ExecutorService EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    /**
     * The holder is initialized only when getInstance first touches it. The instance and its pool
     * are then created once, under the JVM's class-initialization locking.
     */
    private static class InnerCommonExecutors{
        private static final CommonCachedExecutors COMMON_EXECUTORS = new CommonCachedExecutors();
    }

    public static CommonCachedExecutors getInstance() {
        return InnerCommonExecutors.COMMON_EXECUTORS;
    }

    public void execute(Runnable runnable) {
        EXECUTOR_SERVICE.execute(runnable);
    }

    public static void runInThread(Runnable runnable) {
        getInstance().execute(runnable);
    }

}
