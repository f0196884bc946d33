package unnamed;

public final class NanoClock extends TimeSource {
    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public long getDurationMillis() {
        return System.nanoTime() / 1_000_000L;
    }
}
