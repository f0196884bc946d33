// Plain stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), whose served version lacks members the
// app calls; not a rebuild of it: the hooks the build plugin inserted into receivers, services and notifications.
// They record nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PushAutoTrackHelper {

    private PushAutoTrackHelper() {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onNotify(Object manager, int id, Notification notification) {
    }

    public static void onServiceStartCommand(Object service, Intent intent, int flags, int startId) {
    }
}
