package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class BaseLock {
    public final long totalDuration; // in millis
    public final long interval; // countDownInterval

    public long lastStartTime;
    public long elapsedTime = 0;
    public boolean paused = false;

    /**
     * @param millisInFuture    The total duration in millis; once this much time has elapsed
     *                          {@link #onFinish(long)} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public BaseLock(long millisInFuture, long countDownInterval) {
        totalDuration = millisInFuture;
        interval = countDownInterval;
    }

    public static long setLastStartTime(BaseLock instance, long value) {
        long start = System.currentTimeMillis();
        instance.lastStartTime = value;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public static long getElapsedTime(BaseLock instance) {
        long start = System.currentTimeMillis();
        long value = instance.elapsedTime;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public static long getLastStartTime(BaseLock instance) {
        long start = System.currentTimeMillis();
        long value = instance.lastStartTime;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public static long addElapsedTime(BaseLock instance, long value) {
        long start = System.currentTimeMillis();
        long result = instance.elapsedTime += value;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public static boolean isPaused(BaseLock instance) {
        long start = System.currentTimeMillis();
        boolean value = instance.paused;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public static long getInterval(BaseLock instance) {
        long start = System.currentTimeMillis();
        long value = instance.interval;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public static long getTotalDuration(BaseLock instance) {
        long start = System.currentTimeMillis();
        long value = instance.totalDuration;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    /**
     * Resets the elapsed time and clears the paused flag.
     */
    public synchronized void reset() {
        long start = System.currentTimeMillis();
        elapsedTime = 0;
        paused = false;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stops the pending ticks and reports the elapsed time through {@link #onTick(long)}.
     */
    public synchronized BaseLock pause() {
        long start = System.currentTimeMillis();
        handler.removeMessages(1);
        long oldLastStartTime = this.lastStartTime;
        long offsetTime = setLastStartTime(this, SystemClock.elapsedRealtime()) - oldLastStartTime;
        onTick(addElapsedTime(this, offsetTime));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    /**
     * Start the countdown.
     */
    public synchronized BaseLock resume() {
        long start = System.currentTimeMillis();
        paused = false;

        if (totalDuration <= elapsedTime) {
            onFinish(elapsedTime);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418810L) {
                System.out.println(cost + "ms)");
            }
            return this;
        }

        lastStartTime = SystemClock.elapsedRealtime();
        handler.sendMessage(handler.obtainMessage(1));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418810L) {
            System.out.println(cost + "ms)");
        }
        return this;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param tickNum the elapsed time in millis
     */
    public abstract void onTick(long tickNum);

    /**
     * Callback fired when the time is up.
     *
     * @param tickNum the time cost in millis
     */
    public abstract void onFinish(long tickNum);

    /*
     * Lock processing on a handler that counts down at the specified time interval.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long start = System.currentTimeMillis();
            synchronized (BaseLock.this) {
                if (!isPaused(BaseLock.this)) {
                    long offsetTime = getLastStartTime(BaseLock.this);
                    offsetTime = setLastStartTime(BaseLock.this, SystemClock.elapsedRealtime()) - offsetTime;
                    offsetTime = addElapsedTime(BaseLock.this, offsetTime);
                    if (getTotalDuration(BaseLock.this) <= getElapsedTime(BaseLock.this)) { // is time up
                        onFinish(getElapsedTime(BaseLock.this));
                    } else {
                        onTick(getElapsedTime(BaseLock.this));

                        long delay = getTotalDuration(BaseLock.this) - getElapsedTime(BaseLock.this);
                        // more than one interval left: wait until the next interval boundary
                        if (delay > getInterval(BaseLock.this)) {
                            delay = getLastStartTime(BaseLock.this) + getInterval(BaseLock.this) - SystemClock.elapsedRealtime() - getElapsedTime(BaseLock.this) % getInterval(BaseLock.this);
                        }

                        // ensure the delay is not negative
                        while (delay < 0) delay += getInterval(BaseLock.this);

                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418810L) {
                System.out.println(cost + "ms)");
            }
        }
    };
}
