// Plain stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), whose served version lacks members the
// app calls; not a rebuild of it: the start-up options the app builds (nothing reads them back).
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        return this;
    }
}
