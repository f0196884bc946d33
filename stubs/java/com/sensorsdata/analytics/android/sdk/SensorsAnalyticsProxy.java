// Plain stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), whose served version lacks members the
// app calls; not a rebuild of it: the proxy object the app creates around the shared instance.
package com.sensorsdata.analytics.android.sdk;

public class SensorsAnalyticsProxy {

    public SensorsAnalyticsProxy(SensorsDataAPI api) {
    }
}
