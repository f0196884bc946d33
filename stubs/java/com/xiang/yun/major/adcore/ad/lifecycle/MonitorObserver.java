// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a lifecycle observer that ties an ad listener to the
// lifetime of a screen: when the screen is destroyed it drops the listener and stops observing.
package com.xiang.yun.major.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class MonitorObserver implements LifecycleEventObserver {

    private Object listener;

    private MonitorObserver(Object listener) {
        this.listener = listener;
    }

    public static MonitorObserver forListener(Object listener) {
        return new MonitorObserver(listener);
    }

    public static MonitorObserver forOwner(LifecycleOwner owner, Object listener) {
        return new MonitorObserver(listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            listener = null;
            source.getLifecycle().removeObserver(this);
        }
    }
}
