package unnamed;

public interface TaskCallbacks {
    void onFinish();

    void onStart();

    void onCancel();
}
