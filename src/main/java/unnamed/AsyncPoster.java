/*
 * Turns each event into a pooled message, queues it and submits this poster to the host's
 * executor, so that each run then delivers one queued message through the host.
 */
package unnamed;

/**
 * 异步投递器：消息入队后交给线程池执行
 */
public class AsyncPoster implements Runnable, EventCallback {

    public final EventBus host;
    public final PendingQueue queue;

    public AsyncPoster(EventBus host) {
        this.host = host;
        queue = new PendingQueue();
    }

    @Override
    public void onEvent(PairKey key, Object value) {
        PooledMessage message = PooledMessage.obtain(key, value);
        queue.enqueue(message);
        //执行投递操作
        host.getExecutor().execute(this);
    }

    /**
     * Every onEvent enqueues one message before it submits one run, so an empty queue here means a
     * run with no matching event, and it throws.
     */
    @Override
    public void run() {
        PooledMessage message = queue.poll();
        if (message == null) {
            throw new IllegalStateException("No pending post available");
        }
        host.invokeSubscriber(message);
    }
}
