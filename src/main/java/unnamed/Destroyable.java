package unnamed;

public interface Destroyable {
    void destroy();
    void pause();

    void resume();
}
