package unnamed;

public interface ObjectCallback {
    void d(Object o);
}
