package unnamed;

public interface EventCallback {
    void onEvent(PairKey pairKey, Object value);
}
