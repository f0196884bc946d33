package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ClockSource {

    /**
     * Returns the current reading of this clock.
     */
    public abstract long read();

    public static final ClockSource SYSTEM_CLOCK = new ClockSource() {
        @Override
        public long read() {
            return RegexEngine.currentNanos();
        }
    };

    /**
     * Returns the shared default {@link ClockSource}.
     */
    public static ClockSource getInstance() {
        return SYSTEM_CLOCK;
    }
}
