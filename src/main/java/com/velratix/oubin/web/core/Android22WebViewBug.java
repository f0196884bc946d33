/*
 * Returns the application context on API levels 21 and 22 only; on every other level the given
 * context comes back unchanged.
 */
package com.velratix.oubin.web.core;

import android.content.Context;
import android.os.Build;

public class Android22WebViewBug {

    public static Context fixContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.getApplicationContext();
        }
        return context;
    }


}
