// Plain stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), whose served version lacks members the
// app calls; not a rebuild of it: the hooks the build plugin inserted into click, dialog, tab and WebView code.
// They record nothing; loadUrl2 loads nothing either, as the app's own loadUrl call next to it does the loading.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;

import java.util.Map;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void loadUrl2(View webView, String url, Map<String, String> additionalHttpHeaders) {
    }
}
