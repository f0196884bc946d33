package unnamed;

import android.os.SystemClock;

/**
 * 一次按列表加载广告的时限：从开始算起过了 timeoutMs 就不再加载剩下的广告位。
 */
public class AdListContext {

    public final long timeoutMs;
    private final long startedAt = SystemClock.elapsedRealtime();

    public AdListContext(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public boolean isElapsed() {
        return timeoutMs > 0 && SystemClock.elapsedRealtime() - startedAt >= timeoutMs;
    }
}
