// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the platform keys the app sets. They are kept nowhere: no platform is ever reached.
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
