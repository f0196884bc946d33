package unnamed;

import android.widget.Toast;


/**
 * Short toasts of the wallpaper module: a plain message, a success, a warning and a "working on it" note. They
 * are shown on the main thread whatever thread asks.
 */
public class ToastUtils2 {

    public static void show(String message) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showSuccess(String message) {
        show(message);
    }

    public static void showWarning(String message) {
        show(message);
    }

    public static void showLoading(String message) {
        show(message);
    }
}
