package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * An extension of {@link Future} that supports the addition of listeners.
 */
public interface ListenableAdFuture<V> extends Future<V> {
    void addListener(final Runnable listener, final Executor executor);
}
