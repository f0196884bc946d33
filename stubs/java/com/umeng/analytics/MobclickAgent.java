// Plain stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry here serves; not a rebuild
// of it: the page and session calls the app makes. They record nothing and send nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
