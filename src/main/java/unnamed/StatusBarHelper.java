package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 状态栏辅助类
 */
public class StatusBarHelper {
    public static int statusBarHeight = 0;

    /**
     * 设置状态栏样式
     * @param activity View所属的Activity
     */
    public static void setStatusBarStyle(Activity activity, boolean windowLightStatusBar) {

        if (activity == null){

            return;}

        Window window = activity.getWindow();
        if (window == null){

            return;}

        if (Build.VERSION.SDK_INT >= 21) {//5.0以上可以使用透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (windowLightStatusBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                if(DeviceUtils.getRomType() == 5) {
                    DarkModeHelper.applyStatusBarStyle(activity, true);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //设置状态栏背景色透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources res) {
        if (Build.VERSION.SDK_INT >= 19) {
            return readStatusBarHeight(res);
        } else {
            return 0;
        }
    }

    public static int readStatusBarHeight(Resources res) {
        if (statusBarHeight <= 0 && res != null) {
            try {
                Class<?> c = Class.forName(StringCipher.decrypt(""));
                Object obj = c.newInstance();
                Field field = c.getField(StringCipher.decrypt(""));
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = res.getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }
}
