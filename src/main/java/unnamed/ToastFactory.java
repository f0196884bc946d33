package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一创建 Toast：用应用级 Context，避免持有页面。
 */
public final class ToastFactory {

    private ToastFactory() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast create(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static void showToast(Context context, CharSequence text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
