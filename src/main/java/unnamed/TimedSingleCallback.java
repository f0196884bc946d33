package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A decorator for a {@link Callback2} that ensures it is only delivered once
 * and measures the time taken by the callback's execution.
 *
 * @param <T> The type of the argument to deliver with the callback.
 */
public class TimedSingleCallback<T> implements Callback2<T> {
    public final Callback2<T> callback;
    public final AtomicBoolean delivered;

    public TimedSingleCallback(Callback2<T> callback) {
        this.callback = callback;
        delivered = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        long startTime = System.currentTimeMillis();

        // compareAndSet lets exactly one caller through, even when onResult races on several
        // threads. Later results are dropped silently.
        if (delivered.compareAndSet(false, true)) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        // Timing output appears only when the elapsed milliseconds exceed this fixed threshold.
        if (elapsedTime > 1711611418911L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
