package unnamed;

public interface ResultCallback7 {
    void onResult(z8 result);
}
