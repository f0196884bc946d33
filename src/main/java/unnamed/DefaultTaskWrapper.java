package unnamed;

/** The SDK core's default task as the app gave it (none: nothing to run). */
public final class DefaultTaskWrapper implements Runnable {

    public final Runnable task;

    public DefaultTaskWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }
}
