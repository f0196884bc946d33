package unnamed;

public class BoundedCache extends IndexedHolder {
    public BoundedCache(int capacity) {
        super(capacity);
    }
}
