// Stand-in for the maker's compatibility library (com.application.functions): applies fixes for a given ROM
// and Android version at start-up. None is rebuilt here, so it applies nothing.
package com.application.functions.utils;

import android.content.Context;

public final class FixUtils {

    private FixUtils() {
    }

    public static void sb(Context context, String romName, int sdkInt) {
    }
}
