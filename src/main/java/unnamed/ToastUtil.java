package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 在主线程显示Toast
     */
    public static void show2(Context ctx, final String msg) {
        showOnMainThread(ctx, msg, false);
    }


    /**
     * 在主线程显示Toast，复用同一个Toast实例
     */
    public static void showOnMainThread(final Context ctx, final String msg, final boolean runFlag) {
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (getToast() == null) {
                    synchronized (ToastUtil.class) {
                        if (getToast() == null) {
                            setToast(Toast.makeText(ctx.getApplicationContext(), "", Toast.LENGTH_LONG));
                        }
                    }
                }
                getToast().setText(msg);
                getToast().show();
            }
        }, runFlag);
    }

    public static Toast toast;

    public static Toast setToast(Toast toast) {
        ToastUtil.toast = toast;
        return toast;
    }

    public static Toast getToast() {
        return toast;
    }
}
