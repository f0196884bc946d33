package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 沉浸式状态栏：透明状态栏，状态栏占位视图与状态栏等高
 */
public class StatusBarUtils2 {

    public static int getStatusBarHeight(Resources res) {
        return StatusBarUtils.getStatusBarHeight(res);
    }

    /**
     * 把状态栏渐变占位视图的高度设为状态栏高度
     */
    public static void applyFade(Context context, View fadeView) {
        if (context == null || fadeView == null) {
            return;
        }
        ViewGroup.LayoutParams params = fadeView.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(context.getResources());
            fadeView.setLayoutParams(params);
        }
    }

    public static void makeTransparent(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity, false);
    }
}
