package unnamed;

public class VolatileFlag {
    public volatile boolean ready;
}
