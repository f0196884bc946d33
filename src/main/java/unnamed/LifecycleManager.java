package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps weakly referenced lifecycle listeners and forwards start, stop and destroy events to them.
 */
public class LifecycleManager implements Lifecycle {
    public final Set<LifecycleCallbacks> lifecycleListeners = Collections.newSetFromMap(
            new WeakHashMap<LifecycleCallbacks, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    public void onStart() {
        isStarted = true;
        for (LifecycleCallbacks lifecycleListener : HashUtil.copyOf(lifecycleListeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleCallbacks lifecycleListener : HashUtil.copyOf(lifecycleListeners)) {
            lifecycleListener.onStop();
        }
    }

    public void onDestroy() {
        isDestroyed = true;
        for (LifecycleCallbacks lifecycleListener : HashUtil.copyOf(lifecycleListeners)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void addListener(@NonNull LifecycleCallbacks listener) {
        lifecycleListeners.add(listener);

        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleCallbacks listener) {
        lifecycleListeners.remove(listener);
    }
}
