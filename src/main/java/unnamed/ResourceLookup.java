package unnamed;

public interface ResourceLookup {
    Route2 get(String uri);

    Route2 find(String uri);
}
