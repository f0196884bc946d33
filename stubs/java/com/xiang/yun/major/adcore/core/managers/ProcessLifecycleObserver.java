// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's one watcher of the app process, with which
// the app's ad manager registers. The placeholder ads preload nothing, so there are no preload results to pass
// on: it only keeps the registered listeners.
package com.xiang.yun.major.adcore.core.managers;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AppVisibilityListener;

public class ProcessLifecycleObserver {

    private static final ProcessLifecycleObserver INSTANCE = new ProcessLifecycleObserver();

    private final Set<AppVisibilityListener> listeners = new CopyOnWriteArraySet<>();

    public static ProcessLifecycleObserver getInstance() {
        return INSTANCE;
    }

    public void addListener(AppVisibilityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppVisibilityListener listener) {
        listeners.remove(listener);
    }
}
