package unnamed;

/**
 * 一次异步请求的结果：成功交出数据，失败交出原因（onFailure / onError 两种叫法，调用方按需覆盖）。
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(T data);

    // onFailure 与 onError 互相转告：调用方只覆盖其中一个时，另一种叫法的失败也能收到。
    private boolean relaying;

    public void onFailure(String message) {
        relay(message, true);
    }

    public void onError(String message) {
        relay(message, false);
    }

    private void relay(String message, boolean toError) {
        if (relaying) {
            return;
        }
        relaying = true;
        try {
            if (toError) {
                onError(message);
            } else {
                onFailure(message);
            }
        } finally {
            relaying = false;
        }
    }
}
