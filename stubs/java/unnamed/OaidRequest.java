// Stand-in for the OAID SDK the app asks with its ad code id (the device's advertising-id service). No such
// service is here, so every request answers onError on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OaidRequest {

    /** No OAID service answered. */
    public static final int CODE_NO_SERVICE = -1;

    private final Callback callback;

    public OaidRequest(Callback callback) {
        this.callback = callback;
    }

    public void request(Context context, String codeId) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(CODE_NO_SERVICE));
    }

    public interface Callback {
        void onError(int code);

        void onSuccess(String oaid);
    }
}
