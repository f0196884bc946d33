/*
 * Task named "register" that always reports itself retryable and exposes three fixed delay tables
 * whose entries are multiples of 10_000 or 60_000.
 */
package unnamed;

import org.json.JSONObject;

public class TaskConstants extends BaseTask {

    /**
     * Eleven entries: three of 60_000, then pairs of 2, 3, 6 and 9 units of 60_000, which is one
     * minute up to nine minutes if read as milliseconds.
     */
    public static final long[] MINUTE_DELAYS = new long[]{
            60_000,
            60_000,
            60_000,
            60_000 * 2,
            60_000 * 2,
            60_000 * 3,
            60_000 * 3,
            60_000 * 6,
            60_000 * 6,
            60_000 * 9,
            60_000 * 9
    };

    /**
     * Eight entries of 3, 6, 9 and 12 units of 60_000, each repeated twice, so the whole table
     * adds up to 60 units.
     */
    public static final long[] SLOW_DELAYS = new long[]{
            60_000 * 3,
            60_000 * 3,
            60_000 * 6,
            60_000 * 6,
            60_000 * 9,
            60_000 * 9,
            60_000 * 12,
            60_000 * 12
    };

    /**
     * Fourteen entries, opening with two of 10_000 and two of 20_000, then the same 1, 2, 3, 6 and
     * 9 pairs of 60_000 that MINUTE_DELAYS uses.
     */
    public static final long[] FAST_DELAYS = new long[]{
            10_000,
            10_000,
            10_000 * 2,
            10_000 * 2,
            60_000,
            60_000,
            60_000 * 2,
            60_000 * 2,
            60_000 * 3,
            60_000 * 3,
            60_000 * 6,
            60_000 * 6,
            60_000 * 9,
            60_000 * 9
    };


    public TaskConstants(TaskConfig config) {
        super(null);
        TaskSettings settings = config.settings;
        throw null;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        new JSONObject();
        TaskSettings settings = AppGlobals.settings;
        throw null;
    }

    @Override
    public long[] getDelays() {
        TaskSettings settings = AppGlobals.settings;
        throw null;
    }

    @Override
    public long getTimeout() {
        TimingSettings timing = AppGlobals.timing;
        throw null;
    }

    @Override
    public String getTaskName() {
        return "register";
    }
}
