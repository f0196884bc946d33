package unnamed;

public abstract class TimedEvent {
    public long startTime;
}
