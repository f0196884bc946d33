package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程上倒计时：每 interval 毫秒 onTick(剩余毫秒)，到时 onFinish(已 tick 的次数)。
 * 重新 start 会从头计；cancel 停下且不再回调。
 */
public abstract class CountTimer {

    private final long total;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private int ticks;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endAt - android.os.SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                onFinish(ticks);
                return;
            }
            ticks++;
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountTimer(long total, long interval) {
        this.total = total;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(int count);

    public synchronized void start() {
        handler.removeCallbacks(step);
        ticks = 0;
        running = true;
        endAt = android.os.SystemClock.elapsedRealtime() + total;
        handler.postDelayed(step, Math.min(interval, total));
    }

    public synchronized void cancel() {
        running = false;
        handler.removeCallbacks(step);
    }
}
