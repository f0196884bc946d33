// Plain stand-in for the Shuzilm device-id SDK (cn.shuzilm), which no registry here serves; not a rebuild of it:
// init and config do nothing, and a query answers "no id" (null) on the main looper, without network.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Main {

    private Main() {
    }

    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, final Listener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.handler(null));
        }
    }
}
