package com.velratix.oubin.utils;

import unnamed.ThreadHelper;

/**
 * 网页模块的线程切换，交给应用的 {@link ThreadHelper}：主线程执行、后台线程执行。
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /** Posts to the main thread. */
    public static void runInUIThread(Runnable runnable) {
        ThreadHelper.runOnMain(runnable);
    }

    /** On the main thread; unless forcePost, at once when already on it. */
    public static void runInUIThread(Runnable runnable, boolean forcePost) {
        ThreadHelper.runOnMain(runnable, forcePost);
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        ThreadHelper.runOnWorker(runnable);
    }
}
