/*
 * Contract for driving one ad load: check whether loading may start, preload directly or through a
 * Runnable, show or retry, and refresh the loader's state.
 */
package unnamed;

public interface AdLoadHandler {

    boolean checkLoadable();

    Runnable createPreloadTask();

    void preload();

    void showOrRetry();

    void updateLoaderState();
}
