package unnamed;

public abstract class TimeSource {
    public abstract long getDurationMillis();
}
