package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.renrilin.wallpaper.view.LoadingDialog;

/**
 * The wallpaper module's loading dialog: one at a time, shown over an activity while a wallpaper is fetched,
 * set or marked, and dismissed when that is done.
 */
public class DialogHelper {

    private static LoadingDialog dialog;

    public static void show(Activity activity) {
        showLoading(activity);
    }

    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissLoading();
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    public static void dismiss() {
        dismissLoading();
    }

    public static void dismissLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /** Dismisses the dialog if it is shown over this activity (one that is closing takes its dialog along). */
    public static void dismissLoadingFor(Activity activity) {
        if (dialog != null && activityOf(dialog.getContext()) == activity) {
            dismissLoading();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
