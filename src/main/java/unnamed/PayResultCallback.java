package unnamed;

public interface PayResultCallback {
    void onPaySucceeded();
    void onPayFailed(int code, String message);
}
