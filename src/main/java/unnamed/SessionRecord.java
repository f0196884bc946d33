package unnamed;

/** When an activity of the app was last paused; a start later than the timeout after it begins a new session. */
public class SessionRecord {

    public long lastPauseTime;
    public long sessionTimeout = 30 * 1000L;

    public long getLastPauseTime() {
        return lastPauseTime;
    }

    public void setLastPauseTime(long lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }
}
