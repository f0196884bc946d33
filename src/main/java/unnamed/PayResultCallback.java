package unnamed;

public interface PayResultCallback {
    void onComplete();
    void onError(int code, String message);
}
