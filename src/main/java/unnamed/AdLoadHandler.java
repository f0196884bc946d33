package unnamed;

public interface AdLoadHandler {

    boolean isRunning();

    Runnable createTask();

    void cancel();

    void pause();

    void resume();
}
