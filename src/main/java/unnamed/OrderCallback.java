package unnamed;

public interface OrderCallback<T> {
    void onSuccess(T response);
}
