package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class CountedDispatcher extends CoroutineDispatcher {
    public long useCount;
    public TaskQueue<UnconfinedTask<?>> taskQueue;
    public boolean shutdownOnEmpty;

    public static void incrementUseCount(CountedDispatcher dispatcher, boolean unconfined, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        } else {
            if ((mask & 1) != 0) {
                unconfined = false;
            }

            dispatcher.incrementUseCount(unconfined);
        }
    }

    public final long useCountDelta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final boolean isUnconfinedOnly() {
        return this.useCount >= this.useCountDelta(true);
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += this.useCountDelta(unconfined);
        if (!unconfined) {
            this.shutdownOnEmpty = true;
        }

    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= this.useCountDelta(unconfined);
        if (this.useCount <= 0L) {
            if (DebugConfig.isAssertionsEnabled() ? this.useCount == 0L : true) {
                if (this.shutdownOnEmpty) {
                    this.shutdown();
                }

            } else {
                throw new AssertionError();
            }
        }
    }

    public void shutdown() {
    }

    public final void enqueueUnconfined(@NotNull UnconfinedTask<?> task) {
        TaskQueue<UnconfinedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            queue = this.taskQueue = new TaskQueue<UnconfinedTask<?>>();
        }

        queue.addLast(task);
    }

    public final boolean processUnconfinedEvent() {
        TaskQueue<UnconfinedTask<?>> queue = this.taskQueue;
        UnconfinedTask<?> task = queue != null ? (UnconfinedTask<?>) queue.removeFirstOrNull() : null;
        if (task == null) {
            return false;
        } else {
            task.run();
            return true;
        }
    }

    public long getNextTime() {
        TaskQueue<UnconfinedTask<?>> queue = this.taskQueue;
        return queue != null && !queue.isEmpty() ? 0L : Long.MAX_VALUE;
    }

    public final boolean isQueueEmpty() {
        TaskQueue<UnconfinedTask<?>> queue = this.taskQueue;
        return queue != null ? queue.isEmpty() : true;
    }
}
