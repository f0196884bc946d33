package unnamed;

public interface BaseCallback {
}
